/*
 * Base for activities that pair a data-binding layout with a view model. onCreate injects the
 * activity and builds a view model of viewModelClass through the injected factory. It then hands
 * that view model the support fragment manager, inflates layoutRes, and binds the view model under
 * bindingVariable. Finally it registers the view model as a lifecycle observer, and only then
 * calls onCreated.
 */
package com.example.vpn.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import com.example.vpn.utility.OmdbApiViewModelFactory
import com.google.android.material.snackbar.Snackbar
import dagger.android.AndroidInjection
import javax.inject.Inject

abstract class BaseActivity<D : ViewDataBinding, V : ActivityBaseViewModel<*>> : AppCompatActivity() {

    @set:Inject
    var viewModelFactory: OmdbApiViewModelFactory? = null

    protected var viewModel: V? = null
    protected var dataBinding: D? = null

    protected abstract val layoutRes: Int
    protected abstract val viewModelClass: Class<V>
    protected abstract fun onCreated(instance: Bundle?)
    abstract val bindingVariable: Int

    override fun onStart() {
        super.onStart()


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next line, which reads viewModelFactory as filled by this injection.
        AndroidInjection.inject(this)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(viewModelClass)
        viewModel?.fragmentManager?.set(supportFragmentManager)
        dataBinding = DataBindingUtil.setContentView(this, layoutRes)
        dataBinding?.setVariable(bindingVariable, viewModel)
        dataBinding?.executePendingBindings()
        viewModel?.let { lifecycle.addObserver(it) }
        // Called last, so subclasses find viewModel and dataBinding already set.
        onCreated(savedInstanceState)
    }

    /**
     * A null root shows nothing.
     */
    fun showSnackBar(root: View?, message: String) {
        root?.let { Snackbar.make(it, message, Snackbar.LENGTH_LONG).show() }
    }
}
