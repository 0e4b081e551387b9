/*
 * Supplies the view given at construction and exposes SelectProjectModel under the contract's
 * model type for injection.
 */
package com.meltevik.commonsdk.http

class SelectProjectModule (var view: SelectProjectContract.View){
    internal fun provideSelectProjectView(): SelectProjectContract.View {
        return this.view
    }

    internal fun provideSelectProjectModel(model: SelectProjectModel): SelectProjectContract.Model {
        return model
    }

}
