/*
 * Renders the saved car at one index of the list. It merges flag bits from composer.F(scope) and
 * composer.i(index) into changed, looks up the car and builds its title with carTitle from make
 * and model. It then calls V4SavedCarsActivity.SavedCarItem. While the view model reports a
 * search, the item is passed on only when hg.j_2.q returns true for the title, the current query
 * text and true.
 */
package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity
import app.car.dao.CarWithCriteria

class SavedCarsListItem(
    cars: u0.u_2<CarWithCriteria>,
    private val activity: V4SavedCarsActivity
) : (z.f, Int, k0.h_2, Int) -> Unit {
    /**
     * Assigning the u0.u_2 argument to a List-typed property means u0.u_2 must be a List. Lookups
     * therefore go through List indexing, with no bounds check in this class.
     */
    private val cars: List<CarWithCriteria> = cars

    override fun invoke(scope: z.f, index: Int, composer: k0.h_2, changed: Int) {
        var optChanged: Int = changed
        // When bits 1-3 (mask 0xe) are all clear, 4 or 2 is ORed in depending on
        // composer.F(scope). For example, changed = 0 with F true gives 4.
        if ((changed and 0xe) == 0) {
            optChanged = (if (composer.F(scope)) 4 else 2) or changed
        }
        // When bits 4-6 (mask 0x70) are clear, 32 or 16 is added from composer.i(index). For
        // example, 4 becomes 36 or 20.
        if ((changed and 0x70) == 0) {
            optChanged = optChanged or (if (composer.i(index)) 32 else 16)
        }
        // The test needs bits 1, 4 and 7 (146) among mask 0x2db. A value such as 20 (4 | 16) fails
        // it, so the body runs.
        if ((optChanged and 0x2db) == 146 && composer.r()) {
            composer.v()
        } else {
            val car: CarWithCriteria = cars[index]
            // Only the scope bits are kept. Because 0xe and 0x70 do not overlap, the car check
            // below always runs.
            var itemChanged = optChanged and 0xe
            if ((itemChanged and 0x70) == 0) {
                itemChanged = itemChanged or (if (composer.F(car)) 32 else 16)
            }
            if ((itemChanged and 0x2d1) == 144 && composer.r()) {
                composer.v()
            } else {
                val title = carTitle(activity, car.car.make, car.car.model)
                if (activity.viewModel.isSearching()) {
                    if (activity.viewModel.isSearching()) {
                        // Only items whose title contains the query are shown while searching
                        if (hg.j_2.q(title, (activity.viewModel.searchQuery.value as d2.v_2).a_5.x, true)) {
                            // With 0x20 in itemChanged, this argument is 0x260. Without it, the
                            // argument is 0x250 or 0x240, depending on whether 16 was added.
                            V4SavedCarsActivity.SavedCarItem(activity, title, car, composer, (itemChanged and 0x70) or 0x240)
                        }
                    }
                } else {
                    V4SavedCarsActivity.SavedCarItem(activity, title, car, composer, (itemChanged and 0x70) or 0x240)
                }
            }
        }
    }
}
