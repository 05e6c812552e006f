/*
 * Decides whether to show an update prompt, and which kind, by comparing AppUpdateData with the
 * running OS level and the installed version code. checkDialogType builds on IsUpdatable and
 * IsUnsupportedOSVer, and then consults a stored flag that records whether the normal dialog was
 * already shown. clearUpdateShowed resets that flag whenever the store version code changes, so a
 * newer store version can prompt again.
 */
package jp.ne.zaltaria.www.travelko.jhotel.utils

import android.os.Build
import jp.ne.zaltaria.www.travelko.jhotel.BuildConfig
import jp.ne.zaltaria.www.travelko.jhotel.TravelkoApp
import jp.ne.zaltaria.www.travelko.jhotel.models.data.AppUpdateData
import jp.ne.zaltaria.www.travelko.jhotel.models.prefs.PrefUpdate

class UpdateCheckHelper {

    enum class DialogType { Non, Normal, Force }

    companion object{

        // 現在のOSがサポート対象外か。
        fun IsUnsupportedOSVer(appUpdateData: AppUpdateData): Boolean{
            // For example, minOs 26 on a device at SDK 24 gives true, and no update is offered.
            return Build.VERSION.SDK_INT < appUpdateData.minOs
        }


        // アップデート可能か判断。
        // ・サポート対象OS内か
        // ・現在のバージョンより、ストアのバージョンが大きければアップデート可能とみなす。
        fun IsUpdatable(appUpdateData: AppUpdateData):Boolean {
            val supported = !IsUnsupportedOSVer(appUpdateData)
            val isUpdate = BuildConfig.VERSION_CODE < appUpdateData.versionCode

            return supported && isUpdate
        }


        //アップデートのダイアログ種類を識別。
        fun checkDialogType(appUpdateData: AppUpdateData): DialogType {
            return if(IsUpdatable(appUpdateData)){
                // Force applies while the installed code is at or below forceUpdateMaxCode. For
                // example, with installed 40, store 45 and forceUpdateMaxCode 42, the result is
                // Force. With installed 43 instead, the result is Normal, or Non if the dialog was
                // already shown.
                if (BuildConfig.VERSION_CODE <= appUpdateData.forceUpdateMaxCode && !IsUnsupportedOSVer(appUpdateData))
                    DialogType.Force
                else{
                    if (PrefUpdate.getUpdateDialogShowed(TravelkoApp.application))
                        DialogType.Non
                    else
                        DialogType.Normal
                }
            }
            else{
                DialogType.Non
            }
        }

        fun clearUpdateShowed(appUpdateData: AppUpdateData) {
            val app = TravelkoApp.application
            val lastVersion = PrefUpdate.getUpdateBeforeVersionCode(app)
            val nowVersion = appUpdateData.versionCode

            // The stored code and the flag are reset only when the store version differs from the
            // last one seen. Repeated calls with the same data therefore keep the flag as it is.
            if (lastVersion != nowVersion) {
                PrefUpdate.setUpdateBeforeVersionCode(app, nowVersion)
                PrefUpdate.setUpdateDialogShowed(app, false)
            }
        }
    }
}
