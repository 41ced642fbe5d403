/*
 * Holds the profile screen's items, which stay empty until loadProfileData builds them from a
 * Context and publishes them through a read-only StateFlow.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.profile

import android.content.Context
import androidx.lifecycle.ViewModel
import com.evbedex.babyandlittlegirls.presenter.component.profile.ProfileItem
import com.evbedex.babyandlittlegirls.presenter.component.profile.inputProfileList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ProfileViewModel: ViewModel() {

    private val profileItems = MutableStateFlow(listOf<ProfileItem>())
    val listData = profileItems.asStateFlow()

    /**
     * Each call rebuilds and replaces the whole list, and the context is used only during the
     * call.
     */
    fun loadProfileData(context: Context){
        val list = inputProfileList(context)
        profileItems.value = list
    }

}
