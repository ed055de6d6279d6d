/*
 * Defines a fixed set of lambda fields, each wrapped once by androidx.appcompat.widget.o_2.B with
 * its own integer and false; the string resources they use name saved-car list and car-detail
 * controls. Each lambda first tests bits of its changed argument together with composer.r(). When
 * that test passes, it emits an icon or a text. Otherwise it calls composer.v() and does nothing
 * else. Three icon lambdas build their vector on first use from a qe0 path and an f1.c_2.a_2
 * builder, then keep it in a static field of another class; the others take an icon or text from
 * elsewhere and pair it with a string resource through gd.b_2.Q.
 */
package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.R
import com.google.android.gms.internal.ads.qe0

object CarScreenComposables {
    /**
     * The body runs when changed and 0xB is anything but 2, or when composer.r() returns false.
     * Example: changed = 3 masks to 3, so the body runs without consulting r(); changed = 2 masks
     * to 2, so the body runs only if r() is false.
     */
    @JvmField
    val sortOptionsIcon: r0.a_2 =
        androidx.appcompat.widget.o_2.B(
            1660366687,
            { composer: k0.h_2?, changed: Int ->
                if ((changed and 0x0000000B) != 0x00000002 || !composer!!.r()) {
                    // L'icône est construite une seule fois puis gardée en cache.
                    var icon: f1.c_2? = ga.u0_2.R
                    // A non-null value read from ga.u0_2.R skips the whole build. Only the null
                    // case creates the qe0 path and the builder and writes the result back at the
                    // end.
                    if (icon == null) {
                        val builder = f1.c_2.a_2("Filled.Tune")
                        // The fill is created once and handed over together with the complete path
                        // list, so the whole list gets this one fill.
                        val fill = b1.n0_2(b1.u_2.b)
                        // Keep the call order below exactly as written: path.y is read only after
                        // the last call and is what reaches the builder.
                        val path = qe0()
                        path.q(3.0f, 17.0f)
                        path.v(2.0f)
                        path.m(6.0f)
                        path.v(-2.0f)
                        path.n(3.0f, 17.0f)
                        path.i()
                        path.q(3.0f, 5.0f)
                        path.v(2.0f)
                        path.m(10.0f)
                        path.n(13.0f, 5.0f)
                        path.n(3.0f, 5.0f)
                        path.i()
                        path.q(13.0f, 21.0f)
                        path.v(-2.0f)
                        path.m(8.0f)
                        path.v(-2.0f)
                        path.m(-8.0f)
                        path.v(-2.0f)
                        path.m(-2.0f)
                        path.v(6.0f)
                        path.m(2.0f)
                        path.i()
                        path.q(7.0f, 9.0f)
                        path.v(2.0f)
                        path.n(3.0f, 11.0f)
                        path.v(2.0f)
                        path.m(4.0f)
                        path.v(2.0f)
                        path.m(2.0f)
                        path.n(9.0f, 9.0f)
                        path.n(7.0f, 9.0f)
                        path.i()
                        path.q(21.0f, 13.0f)
                        path.v(-2.0f)
                        path.n(11.0f, 11.0f)
                        path.v(2.0f)
                        path.m(10.0f)
                        path.i()
                        path.q(15.0f, 9.0f)
                        path.m(2.0f)
                        path.n(17.0f, 7.0f)
                        path.m(4.0f)
                        path.n(21.0f, 5.0f)
                        path.m(-4.0f)
                        path.n(17.0f, 3.0f)
                        path.m(-2.0f)
                        path.v(6.0f)
                        path.i()
                        // This must follow every path call, because whatever path.y holds at this
                        // moment, cast to List<*>, is what f1.c_2.a_2.c receives with the builder
                        // and fill.
                        f1.c_2.a_2.c(builder, path.y as List<*>, fill)
                        // builder.d() is called only after c has received the path; its result is
                        // the icon used now.
                        icon = builder.d()
                        // Writing the icon back to ga.u0_2.R is what lets later invocations skip
                        // the build; without it the path would be rebuilt on every run of this
                        // lambda.
                        ga.u0_2.R = icon
                    }
                    // The trailing null, 0L, 0 and 12 arguments are the same in every g0.h2_2.b
                    // call of this object; only the icon and the description resource vary.
                    g0.h2_2.b(
                        icon,
                        gd.b_2.Q(
                            R.string.contentdesc_saved_cars_sort_options_visibility,
                            composer
                        ),
                        null, 0L, composer, 0, 12
                    )
                } else {
                    // Reached only when the masked bits equal 2 and composer.r() is true;
                    // composer!! has already run in that case, so composer is non-null here.
                    composer.v()
                }
            },
            false
        )
    /**
     * Same shape as sortOptionsIcon, but its built icon is cached in i8.a_2.O and is paired with
     * the saved-cars search description.
     */
    @JvmField
    val searchIcon: r0.a_2 =
        androidx.appcompat.widget.o_2.B(
            -181387448,
            { composer: k0.h_2?, changed: Int ->
                if ((changed and 0x0000000B) != 0x00000002 || !composer!!.r()) {
                    // L'icône est construite une seule fois puis gardée en cache.
                    var icon: f1.c_2? = i8.a_2.O
                    // Same build-once check on i8.a_2.O; clearSearchIcon also uses class i8.a_2,
                    // but through y() rather than through this field.
                    if (icon == null) {
                        val builder = f1.c_2.a_2("Filled.Search")
                        val fill = b1.n0_2(b1.u_2.b)
                        val path = qe0()
                        path.q(15.5f, 14.0f)
                        path.m(-0.79f)
                        path.o(-0.28f, -0.27f)
                        path.j(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
                        path.j(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
                        path.r(3.0f, 5.91f, 3.0f, 9.5f)
                        path.r(5.91f, 16.0f, 9.5f, 16.0f)
                        path.k(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
                        path.o(0.27f, 0.28f)
                        path.v(0.79f)
                        path.o(5.0f, 4.99f)
                        path.n(20.49f, 19.0f)
                        path.o(-4.99f, -5.0f)
                        path.i()
                        path.q(9.5f, 14.0f)
                        path.j(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
                        path.r(7.01f, 5.0f, 9.5f, 5.0f)
                        path.r(14.0f, 7.01f, 14.0f, 9.5f)
                        path.r(11.99f, 14.0f, 9.5f, 14.0f)
                        path.i()
                        // The list and fill are handed over first, then d() is called, then the
                        // result is written to i8.a_2.O, the same order as in sortOptionsIcon.
                        f1.c_2.a_2.c(builder, path.y as List<*>, fill)
                        icon = builder.d()
                        i8.a_2.O = icon
                    }
                    g0.h2_2.b(
                        icon,
                        gd.b_2.Q(
                            R.string.contentdesc_saved_cars_search, composer
                        ),
                        null, 0L, composer, 0, 12
                    )
                } else {
                    composer.v()
                }
            },
            false
        )
    /**
     * This lambda takes a scope it never reads and tests changed against mask 0x51 and value 0x10.
     * Example: changed = 0x10 masks to 0x10, so composer.r() decides; changed = 0x11 masks to 0x11
     * and the body runs directly.
     */
    @JvmField
    val firstItem: r0.a_2 =
        androidx.appcompat.widget.o_2.B(
            -1021193776,
            { scope: z.f, composer: k0.h_2?, changed: Int ->
                if ((changed and 0x00000051) != 0x00000010 || !composer!!.r()) {
                    // The entire content is one call to b8.x_2.c with bb.a_2.R() and 0; secondItem
                    // makes the identical call.
                    b8.x_2.c(bb.a_2.R(), composer, 0)
                } else {
                    composer.v()
                }
            },
            false
        )
    /**
     * Same body as firstItem under another integer, so a change to one does not carry over to the
     * other.
     */
    @JvmField
    val secondItem: r0.a_2 =
        androidx.appcompat.widget.o_2.B(
            -2109327448,
            { scope: z.f, composer: k0.h_2?, changed: Int ->
                if ((changed and 0x00000051) != 0x00000010 || !composer!!.r()) {
                    b8.x_2.c(bb.a_2.R(), composer, 0)
                } else {
                    composer.v()
                }
            },
            false
        )
    /**
     * Takes its icon from ga.u0_2.k() instead of building one. backNavIcon has the same body,
     * description included, and differs only in the integer passed to B.
     */
    @JvmField
    val backIcon: r0.a_2 =
        androidx.appcompat.widget.o_2.B(
            -440684412,
            { composer: k0.h_2?, changed: Int ->
                if ((changed and 0x0000000B) != 0x00000002 || !composer!!.r()) {
                    g0.h2_2.b(
                        ga.u0_2.k(),
                        gd.b_2.Q(
                            R.string.contentdesc_navigation_back,
                            composer
                        ), null, 0L, composer, 0, 12
                    )
                } else {
                    composer.v()
                }
            },
            false
        )
    /**
     * Uses the icon returned by i8.a_2.y() with the clear-search description and keeps no cached
     * value of its own.
     */
    @JvmField
    val clearSearchIcon: r0.a_2 =
        androidx.appcompat.widget.o_2.B(
            -755936389,
            { composer: k0.h_2?, changed: Int ->
                if ((changed and 0x0000000B) != 0x00000002 || !composer!!.r()) {
                    g0.h2_2.b(
                        i8.a_2.y(),
                        gd.b_2.Q(
                            R.string.contentdesc_saved_cars_clear_search, composer
                        ),
                        null, 0L, composer, 0, 12
                    )
                } else {
                    composer.v()
                }
            },
            false
        )
    /**
     * Shares the icon source c9.i_2.o() with deleteIcon; only the description resource differs
     * between the two.
     */
    @JvmField
    val deleteSelectedIcon: r0.a_2 =
        androidx.appcompat.widget.o_2.B(
            -333358965,
            { composer: k0.h_2?, changed: Int ->
                if ((changed and 0x0000000B) != 0x00000002 || !composer!!.r()) {
                    g0.h2_2.b(
                        c9.i_2.o(),
                        gd.b_2.Q(
                            R.string.contentdesc_saved_cars_delete_selected, composer
                        ),
                        null, 0L, composer, 0, 12
                    )
                } else {
                    composer.v()
                }
            },
            false
        )
    /**
     * Identical body to backIcon apart from the integer given to B, so both need editing if their
     * content is to stay the same.
     */
    @JvmField
    val backNavIcon: r0.a_2 =
        androidx.appcompat.widget.o_2.B(
            -437340308,
            { composer: k0.h_2?, changed: Int ->
                if ((changed and 0x0000000B) != 0x00000002 || !composer!!.r()) {
                    g0.h2_2.b(
                        ga.u0_2.k(),
                        gd.b_2.Q(
                            R.string.contentdesc_navigation_back,
                            composer
                        ), null, 0L, composer, 0, 12
                    )
                } else {
                    composer.v()
                }
            },
            false
        )
    /**
     * A build-once icon like sortOptionsIcon, cached in b8.x_2.z, the same class whose c function
     * firstItem and secondItem call.
     */
    @JvmField
    val shareIcon: r0.a_2 =
        androidx.appcompat.widget.o_2.B(
            -827921456,
            { composer: k0.h_2?, changed: Int ->
                if ((changed and 0x0000000B) != 0x00000002 || !composer!!.r()) {
                    // L'icône est construite une seule fois puis gardée en cache.
                    var icon: f1.c_2? = b8.x_2.z
                    // Any non-null value already in b8.x_2.z is used as is, whatever set it; only
                    // null triggers the build.
                    if (icon == null) {
                        val builder = f1.c_2.a_2("Filled.Share")
                        val fill = b1.n0_2(b1.u_2.b)
                        val path = qe0()
                        path.q(18.0f, 16.08f)
                        path.k(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f)
                        path.n(8.91f, 12.7f)
                        path.k(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f)
                        path.s(-0.04f, -0.47f, -0.09f, -0.7f)
                        path.o(7.05f, -4.11f)
                        path.k(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f)
                        path.k(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
                        path.s(-1.34f, -3.0f, -3.0f, -3.0f)
                        path.s(-3.0f, 1.34f, -3.0f, 3.0f)
                        path.k(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f)
                        path.n(8.04f, 9.81f)
                        path.j(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f)
                        path.k(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
                        path.s(1.34f, 3.0f, 3.0f, 3.0f)
                        path.k(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f)
                        path.o(7.12f, 4.16f)
                        path.k(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
                        path.k(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f)
                        path.k(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f)
                        path.s(-1.31f, -2.92f, -2.92f, -2.92f)
                        path.i()
                        f1.c_2.a_2.c(builder, path.y as List<*>, fill)
                        icon = builder.d()
                        b8.x_2.z = icon
                    }
                    g0.h2_2.b(
                        icon,
                        gd.b_2.Q(
                            R.string.contentdesc_car_details_share,
                            composer
                        ),
                        null, 0L, composer, 0, 12
                    )
                } else {
                    composer.v()
                }
            },
            false
        )
    /**
     * Same icon source as deleteSelectedIcon, paired with the car-details delete description.
     */
    @JvmField
    val deleteIcon: r0.a_2 =
        androidx.appcompat.widget.o_2.B(
            64219655,
            { composer: k0.h_2?, changed: Int ->
                if ((changed and 0x0000000B) != 0x00000002 || !composer!!.r()) {
                    g0.h2_2.b(
                        c9.i_2.o(),
                        gd.b_2.Q(
                            R.string.contentdesc_car_details_delete,
                            composer
                        ),
                        null, 0L, composer, 0, 12
                    )
                } else {
                    composer.v()
                }
            },
            false
        )
    /**
     * A text lambda rather than an icon one: it passes the comment hint string to g0.s6_2.c, and
     * all its other arguments match those in cancelButton and saveButton.
     */
    @JvmField
    val commentHint: r0.a_2 =
        androidx.appcompat.widget.o_2.B(
            -2079777231,
            { composer: k0.h_2?, changed: Int ->
                if ((changed and 0x0000000B) != 0x00000002 || !composer!!.r()) {
                    g0.s6_2.c(
                        gd.b_2.Q(
                            R.string.car_details_comment_hint,
                            composer
                        ),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        null, null, composer, 0, 0, 65534
                    )
                } else {
                    composer.v()
                }
            },
            false
        )
    /**
     * Takes a y.l1_2 scope it never reads and uses the same 0x51/0x10 test as firstItem; its only
     * content is the cancel string through g0.s6_2.c.
     */
    @JvmField
    val cancelButton: r0.a_2 =
        androidx.appcompat.widget.o_2.B(
            -2046358070,
            { scope: y.l1_2, composer: k0.h_2?, changed: Int ->
                if ((changed and 0x00000051) != 0x00000010 || !composer!!.r()) {
                    g0.s6_2.c(
                        gd.b_2.Q(
                            R.string.cancel,
                            composer
                        ),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        null, null, composer, 0, 0, 65534
                    )
                } else {
                    composer.v()
                }
            },
            false
        )
    /**
     * Same as cancelButton except for the integer given to B and the comment-save string.
     */
    @JvmField
    val saveButton: r0.a_2 =
        androidx.appcompat.widget.o_2.B(
            731347255,
            { scope: y.l1_2, composer: k0.h_2?, changed: Int ->
                if ((changed and 0x00000051) != 0x00000010 || !composer!!.r()) {
                    g0.s6_2.c(
                        gd.b_2.Q(
                            R.string.car_details_comment_save,
                            composer
                        ),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        null, null, composer, 0, 0, 65534
                    )
                } else {
                    composer.v()
                }
            },
            false
        )
}
