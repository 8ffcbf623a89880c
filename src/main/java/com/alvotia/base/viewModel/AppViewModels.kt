package com.alvotia.base.viewModel

import com.alvotia.base.BaseApplication

/**
 * The app-wide AppViewModel: the same instance for every screen and view model.
 */
fun appViewModel(): AppViewModel =
    BaseApplication.instance.getAppViewModelProvider().get(AppViewModel::class.java)

/**
 * The app-wide EventViewModel that carries events between screens.
 */
fun eventViewModel(): EventViewModel =
    BaseApplication.instance.getAppViewModelProvider().get(EventViewModel::class.java)

/**
 * The app-wide EventViewModel, as reached from a view model.
 */
fun sharedViewModel(vm: BaseViewModel): EventViewModel = eventViewModel()
