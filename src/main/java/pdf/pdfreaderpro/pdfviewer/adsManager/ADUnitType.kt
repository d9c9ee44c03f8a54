package pdf.pdfreaderpro.pdfviewer.adsManager

import android.content.Context
import androidx.annotation.StringRes
import com.pdfreaderpro.yanduxpro.R

/** The order of the ad networks; the ordinals are the values of the remote priority settings. */
enum class AdsPriority {
    ADMOB,
    ADMOB_FACEBOOK,
    FACEBOOK,
    FACEBOOK_ADMOB
}

/** An ad placement: its AdMob and Facebook unit ids and the order to try the networks in. */
interface ADUnitType {
    var priority: AdsPriority

    fun admobId(context: Context): String

    fun facebookId(context: Context): String
}

enum class ADUnitPlacements(
    @StringRes private val admobRes: Int,
    @StringRes private val facebookRes: Int,
    override var priority: AdsPriority
) : ADUnitType {
    MM_TOP_NATIVE_AD(R.string.mm_top_native_am, R.string.mm_top_native_fb, AdsPriority.ADMOB_FACEBOOK),
    INTER_ON_ACTION_AD(R.string.inter_on_action_am, R.string.inter_on_action_fb, AdsPriority.ADMOB_FACEBOOK);

    override fun admobId(context: Context): String = context.getString(admobRes)

    override fun facebookId(context: Context): String = context.getString(facebookRes)
}
