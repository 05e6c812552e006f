/*
 * Wraps a MutableStateFlow so that every assignment through value is also stored in the
 * SavedStateHandle under key, letting the last value survive process recreation.
 */
package jp.ne.zaltaria.www.travelko.jhotel.utils

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * ViewModel内の SavedStateHandle に値をセットするように修正した SavableMutableStateFlow.
 * State の保存先となる key を指定すれば、プロセスキルが発生しても、
 * ViewModel が再インスタンス化された際に最後に保存した値を復元できる.
 */
class SavableMutableSaveStateFlow<T>(private val savedStateHandle: SavedStateHandle, private val key: String, defaultValue: T) {

    /**
     * Starts from the saved value when one exists; a missing or null entry falls back to
     * defaultValue.
     */
    private val _state: MutableStateFlow<T> =
        MutableStateFlow(savedStateHandle[key] ?: defaultValue)

    fun asStateFlow(): StateFlow<T> = _state

    var value: T
        get() = _state.value
        set(value) {
            _state.value = value
            savedStateHandle[key] = value
        }
}
