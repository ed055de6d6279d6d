/*
 * Emits b8.x_2.c with the result of bb.a_2.R() only while activity.showAdBanner is true;
 * otherwise, or when the body is skipped, nothing is emitted.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

class MainAdBannerContent(private val activity:V4MainActivity): (k0.h_2, Int)->Unit {
    override fun invoke( composer:k0.h_2, intValue:Int) {
        if ((intValue and 11) == 2 && composer.r()) { composer.v() } else if(activity.showAdBanner) {
            val adViewBannerActivity=bb.a_2.R()
            b8.x_2.c(adViewBannerActivity, composer, 0)
        }
    }
}
