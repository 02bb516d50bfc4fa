// The jetified (AndroidX) form of dagger-android-support 2.22.1's HasSupportFragmentInjector, written for
// this project: the served jar declares it against android.support.v4.app.Fragment, which a Gradle build
// would rewrite to androidx.fragment.app.Fragment; Maven does not, so this source gives the AndroidX form.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

public interface HasSupportFragmentInjector {

    AndroidInjector<Fragment> supportFragmentInjector();
}
