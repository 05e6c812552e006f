/*
 * Holds the top screen's announcement list and campaign list as LiveData and fills both from
 * TopRepository. loadAnnounce starts a coroutine in viewModelScope, so the work is cancelled when
 * the ViewModel is cleared, and hands the repository one callback per list.
 */
package jp.ne.zaltaria.www.travelko.jhotel.tab.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import jp.ne.zaltaria.www.travelko.jhotel.models.data.PageAnnounceData
import jp.ne.zaltaria.www.travelko.jhotel.tab.repository.TopRepository
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class TopViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val repository: TopRepository
) : ViewModel() {

    /**
     * Starts as an empty list, so an observer gets an empty list rather than no value before
     * loadAnnounce delivers data; _campaign below works the same way.
     */
    private val _announces = MutableLiveData<List<PageAnnounceData>>(emptyList())
    val announces: LiveData<List<PageAnnounceData>> = _announces

    private val _campaign = MutableLiveData<List<PageAnnounceData>>(emptyList())
    val campaign: LiveData<List<PageAnnounceData>> = _campaign

    /** TOP画面のお知らせを読み込む. */
    fun loadAnnounce(pathName: String) {
        viewModelScope.launch {
            // postValue can be called from any thread, so these callbacks work whichever thread
            // the repository calls them on.
            repository.pageAnnounce(pathName, { _announces.postValue(it) }, { _campaign.postValue(it) })
        }
    }
}
