/*
 * Supplies the view given at construction and exposes SaveDeviceModel under the contract's model
 * type.
 */
package com.meltevik.commonsdk.http

class SaveDeviceModule (var view: SaveDeviceContract.View){

    internal fun provideSaveDeviceView(): SaveDeviceContract.View {
        return this.view
    }

    internal fun provideSaveDeviceModel(model: SaveDeviceModel): SaveDeviceContract.Model {
        return model
    }

}
