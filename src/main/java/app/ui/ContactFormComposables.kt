/*
 * Holds ready-made composable lambdas for a contact form: two icons with content-description
 * strings, two hint texts, a button label, a debug element shown only on one Android version
 * check, and an image built from the ic_launcher_foreground resource. Each lambda is wrapped once
 * by androidx.appcompat.widget.o_2.B under its own integer key. The image lambda has two routes.
 * It either parses the resource as a vector XML document into an f1.c_2.a_2 builder, keeping the
 * result in a weak per-theme cache, or it loads the resource as a bitmap. Both routes end in one
 * painter that v.l1_2.a draws.
 */
package app.ui

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.TypedValue
import android.util.Xml
import valvadex.ai_timothee_jouve1.Note_Voitures.R
import java.lang.ref.WeakReference
import org.xmlpull.v1.XmlPullParserException

object ContactFormComposables {
    /**
     * Drawing is skipped only when (changed and 11) equals 2 and composer.r() returns true, and
     * then composer.v() runs instead. For example, changed 2 can skip but changed 3 always draws.
     * Otherwise g0.h2_2.b gets the ga.u0_2.k() image, the contentdesc_navigation_back string and a
     * value read from the g0.p_2 supplied under g0.q.a_5.
     */
    val navigationBackButton: r0.a_2 = androidx.appcompat.widget.o_2.B(671121477, { composer: k0.h_2, changed: Int ->
        if ((changed and 11) != 2 || !composer.r()) {
            g0.h2_2.b(
                ga.u0_2.k(),
                gd.b_2.Q(R.string.contentdesc_navigation_back, composer),
                null,
                (composer.H(g0.q.a_5) as g0.p_2).d(),
                composer,
                0,
                4
            )
        } else {
            composer.v()
        }
    }, false)

    /**
     * Emits b8.x_2.c(bb.a_2.R()) only when ContextUtils.isAndroidQ is true; otherwise the lambda
     * draws nothing but still runs the same skip check.
     */
    val debugPreview: r0.a_2 = androidx.appcompat.widget.o_2.B(1906718267, { composer: k0.h_2, changed: Int ->
        if ((changed and 11) != 2 || !composer.r()) {
            if (ContextUtils.isAndroidQ) {
                b8.x_2.c(bb.a_2.R(), composer, 0)
            }
        } else {
            composer.v()
        }
    }, false)

    /**
     * The resource's file path picks the route: a path ending in .xml must be a vector document,
     * and anything else must load as a BitmapDrawable. On every path each composer.e call is
     * matched by one later composer.C call, and any new branch or early return has to keep that
     * pairing.
     */
    val vectorIcon: r0.a_2 = androidx.appcompat.widget.o_2.B(-1329842388, { composer: k0.h_2, changed: Int ->
        if ((changed and 11) != 2 || !composer.r()) {
            composer.e(473971343)
            val context = composer.H(androidx.compose.ui.platform.g0_2.b_4) as Context
            val xmlResources = androidx.compose.ui.platform.p2_2.F(composer)
            composer.e(-492369756)
            // A TypedValue is created only when composer.f() returns the k0.h_2.a_2.a marker, and
            // it is then handed to composer.y. Otherwise the returned object is cast and reused,
            // and getValue overwrites its contents on each run.
            var searchState = composer.f()
            if (searchState == k0.h_2.a_2.a) {
                searchState = TypedValue()
                composer.y(searchState)
            }
            composer.C()
            val searchDrawable = searchState as TypedValue
            // With resolveRefs set to true, the TypedValue's string holds the resource file path,
            // for example res/drawable/ic_launcher_foreground.xml, and the suffix test below reads
            // that path.
            xmlResources.getValue(R.drawable.ic_launcher_foreground, searchDrawable, true)
            val searchResId = searchDrawable.string
            // True only for a non-null path ending in .xml. A String uses endsWith, while another
            // CharSequence goes through hg.j_2.v at offset length - 4, which is the length of
            // ".xml". A null string or a .png path selects the bitmap branch.
            val drawableId = searchResId != null && (if (searchResId is String) searchResId.endsWith(".xml") else hg.j_2.v(searchResId, searchResId.length - 4, ".xml", 0, 4, false))
            var resPainter: e1.b_2
            if (drawableId) {
                var adjustedXmlParserHolder: u1.a_2.a_3? = null
                composer.e(-738265327)
                // The resource's changingConfigurations mask is kept here and stored with the
                // parsed result at the end.
                val parsedResult = searchDrawable.changingConfigurations
                composer.e(21855625)
                val xmlStringHolder = composer.H(androidx.compose.ui.platform.g0_2.c_4) as u1.a_2
                // The cache is keyed by u1.a_2.b_2 built from the current theme and holds
                // WeakReference values. An entry may therefore be absent or already cleared, and
                // both cases lead to a fresh parse below.
                val searchKey = u1.a_2.b_2(context.theme)
                val sizeCache = xmlStringHolder.a
                val drawableInfoRef = sizeCache.get(searchKey) as WeakReference<u1.a_2.a_3>?
                if (drawableInfoRef != null) {
                    adjustedXmlParserHolder = drawableInfoRef.get()
                }
                if (adjustedXmlParserHolder == null) {
                    val xmlParser = xmlResources.getXml(R.drawable.ic_launcher_foreground)
                    // Skips events until the first XmlPullParser START_TAG (2) or END_DOCUMENT
                    // (1); reaching the end without a start tag throws.
                    var eventType = xmlParser.next()
                    while (eventType != 2 && eventType != 1) {
                        eventType = xmlParser.next()
                    }
                    if (eventType != 2) {
                        throw XmlPullParserException("No start tag found")
                    }
                    // Only a <vector> root is accepted, so any other XML drawable root, such as a
                    // shape, fails with IllegalArgumentException.
                    if (xmlParser.name != "vector") {
                        throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG")
                    }
                    val resourceId = Xml.asAttributeSet(xmlParser)
                    val xmlResourceParser = g1.a_2(xmlParser)
                    // The numbers passed to getBoolean, getDimension, getInt and b below are
                    // positions in the typed array read with the i8.a_2.J attribute set. After
                    // several reads, xmlResourceParser.f receives the array's
                    // changingConfigurations.
                    val typedArray = xmlResourceParser.e(xmlResources, context.theme, resourceId, i8.a_2.J)
                    // autoMirrored is read from index 5 only when y2.k_2.h(xmlParser,
                    // "autoMirrored") returns true; otherwise it is false.
                    val maxSizeDp = if (!y2.k_2.h(xmlParser, "autoMirrored")) false else typedArray.getBoolean(5, false)
                    xmlResourceParser.f(typedArray.changingConfigurations)
                    val islandWindowPolicy = xmlResourceParser.b(typedArray, "viewportWidth", 7, 0.0f)
                    val pressedAlpha = xmlResourceParser.b(typedArray, "viewportHeight", 8, 0.0f)
                    // Both viewport values must be above zero, so a negative value or the 0.0f
                    // fallback passed to b throws here.
                    if (islandWindowPolicy <= 0.0f) {
                        throw XmlPullParserException(typedArray.positionDescription + "<VectorGraphic> tag requires viewportWidth > 0")
                    }
                    if (pressedAlpha <= 0.0f) {
                        throw XmlPullParserException(typedArray.positionDescription + "<VectorGraphic> tag requires viewportHeight > 0")
                    }
                    // getDimension returns pixels, and both sizes are later divided by the display
                    // density: 96 px at density 2.0 becomes 48.
                    val targetDp = typedArray.getDimension(3, 0.0f)
                    xmlResourceParser.f(typedArray.changingConfigurations)
                    val imageOnly = typedArray.getDimension(2, 0.0f)
                    xmlResourceParser.f(typedArray.changingConfigurations)
                    // Index 1 becomes the Long in monet. If it is absent or its TypedValue type is
                    // 2, monet is b1.u_2.j. Otherwise the default color from y2.k_2.b is shifted
                    // into the high 32 bits, so 0x00000001 becomes 0x100000000. A null from
                    // y2.k_2.b also gives b1.u_2.j.
                    val monet = if (typedArray.hasValue(1)) {
                        val monetOverlayAlpha = TypedValue()
                        typedArray.getValue(1, monetOverlayAlpha)
                        if (monetOverlayAlpha.type == 2) {
                            b1.u_2.j
                        } else {
                            val backgroundStyle = y2.k_2.b(typedArray, xmlParser, context.theme)
                            xmlResourceParser.f(typedArray.changingConfigurations)
                            if (backgroundStyle != null) {
                                backgroundStyle.defaultColor.toLong() shl 32
                            } else {
                                b1.u_2.j
                            }
                        }
                    } else {
                        b1.u_2.j
                    }
                    // Index 6 is remapped: -1, 5 and any unlisted value give 5; 3 and 9 pass
                    // through; 14, 15 and 16 become 13, 14 and 12. For example, 16 yields 12.
                    val mode = typedArray.getInt(6, -1)
                    xmlResourceParser.f(typedArray.changingConfigurations)
                    val windowLayoutParams = if (mode != -1) {
                        if (mode != 3) {
                            if (mode != 5) {
                                if (mode != 9) {
                                    when (mode) {
                                        14 -> 13
                                        15 -> 14
                                        16 -> 12
                                        else -> 5
                                    }
                                } else {
                                    9
                                }
                            } else {
                                5
                            }
                        } else {
                            3
                        }
                    } else {
                        5
                    }
                    val currentAlphaIndex = targetDp / xmlResources.displayMetrics.density
                    val currentGrayMode = imageOnly / xmlResources.displayMetrics.density
                    // The array is recycled only after every index has been read, because a
                    // recycled TypedArray must not be read again.
                    typedArray.recycle()
                    // The builder receives the two dp sizes, both viewport values, monet, the
                    // remapped code and the autoMirrored flag, in that order.
                    val animatedImageDrawable = f1.c_2.a_2("", currentAlphaIndex, currentGrayMode, islandWindowPolicy, pressedAlpha, monet, windowLayoutParams, maxSizeDp)
                    // Counts the clip-paths seen since the last group end tag. When a group
                    // closes, e() runs once plus once per counted clip-path, and the count then
                    // resets. A group holding one clip-path therefore causes two e() calls, and a
                    // group with none causes one.
                    var implicitElementGroupCount = 0
                    // The loop starts on the <vector> start tag itself, which matches no case. It
                    // stops at END_DOCUMENT (1), or at an END_TAG (3) reported below depth 1. The
                    // xmlParser.next() call at the bottom advances every iteration.
                    while (xmlParser.eventType != 1 && (xmlParser.depth >= 1 || xmlParser.eventType != 3)) {
                        val searchDelegate = xmlParser.eventType
                        if (searchDelegate != 2) {
                            if (searchDelegate == 3) {
                                if ("group" == xmlParser.name) {
                                    implicitElementGroupCount++
                                    for (i in 0 until implicitElementGroupCount) {
                                        animatedImageDrawable.e()
                                    }
                                    implicitElementGroupCount = 0
                                }
                            }
                        } else {
                            val isXmlDrawable = xmlParser.name
                            if (isXmlDrawable != null) {
                                when (isXmlDrawable) {
                                    "path" -> {
                                        // Path attributes use the i8.a_2.L set. A missing pathData
                                        // fails the whole parse, while a null at index 0 is
                                        // replaced by "".
                                        val typedValueHolder = xmlResourceParser.e(xmlResources, context.theme, resourceId, i8.a_2.L)
                                        if (!y2.k_2.h(xmlParser, "pathData")) {
                                            throw IllegalArgumentException("No path data available")
                                        }
                                        val painterPlacementData = xmlResourceParser.d(typedValueHolder, 0) ?: ""
                                        val result = f1.m_2.a(xmlResourceParser.d(typedValueHolder, 2))
                                        val adaptParagraphNames = xmlResourceParser.a(typedValueHolder, context.theme, "fillColor", 1)
                                        val finalSizeDiff = xmlResourceParser.b(typedValueHolder, "fillAlpha", 12, 1.0f)
                                        // strokeLineCap keeps 1 and 2 and turns the -1 fallback
                                        // and every other value into 0.
                                        val commandSheetTitleResId = xmlResourceParser.c(typedValueHolder, "strokeLineCap", 8, -1)
                                        val allContacts = if (commandSheetTitleResId != 1) {
                                            if (commandSheetTitleResId != 2) {
                                                0
                                            } else {
                                                2
                                            }
                                        } else {
                                            1
                                        }
                                        // strokeLineJoin keeps 0, 1 and 2 and sends every other
                                        // value, including the -1 fallback, to 0.
                                        val regExpOptions = xmlResourceParser.c(typedValueHolder, "strokeLineJoin", 9, -1)
                                        val keyboardActionOptions = if (regExpOptions != 0) {
                                            if (regExpOptions != 1) {
                                                if (regExpOptions != 2) {
                                                    0
                                                } else {
                                                    2
                                                }
                                            } else {
                                                1
                                            }
                                        } else {
                                            0
                                        }
                                        // The last argument of each b call is its fallback: 1.0f
                                        // for miter limit, stroke alpha, stroke width and
                                        // trimPathEnd, and 0.0f for trimPathOffset and
                                        // trimPathStart.
                                        val searchIntentHandler = xmlResourceParser.b(typedValueHolder, "strokeMiterLimit", 10, 1.0f)
                                        val contentDescCancel = xmlResourceParser.a(typedValueHolder, context.theme, "strokeColor", 3)
                                        val countryDropdownState = xmlResourceParser.b(typedValueHolder, "strokeAlpha", 11, 1.0f)
                                        val phoneField = xmlResourceParser.b(typedValueHolder, "strokeWidth", 4, 1.0f)
                                        val retryCount = xmlResourceParser.b(typedValueHolder, "trimPathEnd", 6, 1.0f)
                                        val srTrimEndDelay = xmlResourceParser.b(typedValueHolder, "trimPathOffset", 7, 0.0f)
                                        val salary = xmlResourceParser.b(typedValueHolder, "trimPathStart", 5, 0.0f)
                                        val temperatureOffsetLabelId = xmlResourceParser.c(typedValueHolder, "fillType", 13, 0)
                                        // fillType 0 stays 0, and any other value, such as 1,
                                        // becomes 1.
                                        val savedSearchRange = if (temperatureOffsetLabelId == 0) {
                                            0
                                        } else {
                                            1
                                        }
                                        typedValueHolder.recycle()
                                        // The argument order differs from the read order. It runs
                                        // fill alpha, stroke alpha, stroke width, miter limit,
                                        // trim start, end and offset, then fill type, cap and
                                        // join, both colors via c9.i_2.t, the name and the
                                        // f1.m_2.a result.
                                        animatedImageDrawable.b(finalSizeDiff, countryDropdownState, phoneField, searchIntentHandler, salary, retryCount, srTrimEndDelay, savedSearchRange, allContacts, keyboardActionOptions, c9.i_2.t(adaptParagraphNames), c9.i_2.t(contentDescCancel), painterPlacementData, result)
                                    }
                                    "group" -> {
                                        // Group attributes use the i8.a_2.K set. Indexes 1 and 2
                                        // are read directly with getFloat, and the others go
                                        // through b with 0.0f fallbacks for rotation and
                                        // translation and 1.0f for scale.
                                        val searchableDrawable = xmlResourceParser.e(xmlResources, context.theme, resourceId, i8.a_2.K)
                                        val promptTypeIndex = xmlResourceParser.b(searchableDrawable, "rotation", 5, 0.0f)
                                        val splashScreenTransitionState = searchableDrawable.getFloat(1, 0.0f)
                                        xmlResourceParser.f(searchableDrawable.changingConfigurations)
                                        val controllerState = searchableDrawable.getFloat(2, 0.0f)
                                        xmlResourceParser.f(searchableDrawable.changingConfigurations)
                                        val sheetErrorTrackerInstance = xmlResourceParser.b(searchableDrawable, "scaleX", 3, 1.0f)
                                        val selectedImageUri = xmlResourceParser.b(searchableDrawable, "scaleY", 4, 1.0f)
                                        val attrNameResIds = xmlResourceParser.b(searchableDrawable, "translateX", 6, 0.0f)
                                        val mainActivity = xmlResourceParser.b(searchableDrawable, "translateY", 7, 0.0f)
                                        val observableIntHolder = xmlResourceParser.d(searchableDrawable, 0) ?: ""
                                        searchableDrawable.recycle()
                                        animatedImageDrawable.a(observableIntHolder, promptTypeIndex, splashScreenTransitionState, controllerState, sheetErrorTrackerInstance, selectedImageUri, attrNameResIds, mainActivity, pf.q.x)
                                    }
                                    "clip-path" -> {
                                        val searchableDrawable = xmlResourceParser.e(xmlResources, context.theme, resourceId, i8.a_2.M)
                                        var observableLongHolder = xmlResourceParser.d(searchableDrawable, 0)
                                        if (observableLongHolder == null) {
                                            observableLongHolder = ""
                                        }
                                        val appSettings = f1.m_2.a(xmlResourceParser.d(searchableDrawable, 1))
                                        searchableDrawable.recycle()
                                        // A clip-path calls the same a method with fixed values 0,
                                        // 0, 0, 1, 1, 0, 0 and its parsed data, then raises
                                        // implicitElementGroupCount so that the enclosing group's
                                        // end tag makes one extra e() call.
                                        animatedImageDrawable.a(observableLongHolder, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, appSettings)
                                        implicitElementGroupCount++
                                    }
                                }
                            }
                        }
                        xmlParser.next()
                    }
                    // The builder's d() result is paired with the mask saved at the start and
                    // stored under the theme key as a weak reference. Later runs with the same
                    // theme reuse it only while it is still reachable.
                    val resultPainterSource = animatedImageDrawable.d()
                    adjustedXmlParserHolder = u1.a_2.a_3(resultPainterSource, parsedResult)
                    sizeCache.put(searchKey, WeakReference(adjustedXmlParserHolder))
                }
                composer.C()
                val localStringsLoader = adjustedXmlParserHolder
                // f1.r_2.b takes the field a of the cached or freshly parsed holder and yields the
                // e1.b_2 used as resPainter.
                resPainter = f1.r_2.b(localStringsLoader.a, composer)
                composer.C()
            } else {
                composer.e(-738265172)
                val contactLabel = R.drawable.ic_launcher_foreground
                val imeOptions = context.theme
                composer.e(1618982084)
                // The three composer.F results, for the path, the drawable id and the theme, are
                // or-ed together. The bitmap is reloaded when any of them is true or when
                // composer.f() returns the k0.h_2.a_2.a marker.
                val stringChanged = composer.F(searchResId)
                val keyboardOptionsStyle = stringChanged or composer.F(contactLabel)
                val nullChecked = keyboardOptionsStyle or composer.F(imeOptions)
                var cachedValue = composer.f()
                if (nullChecked || cachedValue == k0.h_2.a_2.a) {
                    try {
                        // Any failure here, including a drawable that fails the BitmapDrawable
                        // cast, is rethrown as the same IllegalArgumentException used for a
                        // non-vector XML root.
                        val drawable = xmlResources.getDrawable(R.drawable.ic_launcher_foreground, null)
                        val bitmap = (drawable as BitmapDrawable).bitmap
                        cachedValue = b1.c_2(bitmap)
                    } catch (e: Throwable) {
                        throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG")
                    }
                    composer.y(cachedValue)
                }
                composer.C()
                val nonCacheState = cachedValue as b1.z_2
                // The stored b1.z_2 is wrapped in e1.a_2, which gives the same e1.b_2 type the
                // vector branch produces.
                resPainter = e1.a_2(nonCacheState)
                composer.C()
            }
            composer.C()
            val buttonPainterId = resPainter
            val modifier = w0.h_2.a_2.x
            // The painter from either branch goes to v.l1_2.a with a null second argument and the
            // modifier from y.q1_2.i(w0.h_2.a_2.x, 56).
            v.l1_2.a(buttonPainterId, null, y.q1_2.i(modifier, 56), null, null, 0.0f, null, composer, 440, 120)
        } else {
            composer.v()
        }
    }, false)

    /**
     * Uses the same skip check as navigationBackButton. It draws the i8.a_2.y() image with the
     * contentdesc_contact_form_leave string, passing 0L and 12 where the back button passes a
     * g0.p_2 value and 4.
     */
    val leaveContactIcon: r0.a_2 = androidx.appcompat.widget.o_2.B(337308680, { composer: k0.h_2, changed: Int ->
        if ((changed and 11) != 2 || !composer.r()) {
            g0.h2_2.b(
                i8.a_2.y(),
                gd.b_2.Q(R.string.contentdesc_contact_form_leave, composer),
                null,
                0L,
                composer,
                0,
                12
            )
        } else {
            composer.v()
        }
    }, false)

    /**
     * Uses the same skip check as the icons. Otherwise it passes the contact_form_subject_hint
     * string to g0.s6_2.c, sets every other parameter to null, 0, 0L or false, and passes 65534 as
     * the last argument.
     */
    val subjectFieldContent: r0.a_2 = androidx.appcompat.widget.o_2.B(1243198126, { composer: k0.h_2, changed: Int ->
        if ((changed and 11) != 2 || !composer.r()) {
            g0.s6_2.c(
                gd.b_2.Q(R.string.contact_form_subject_hint, composer),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                composer, 0, 0, 65534
            )
        } else {
            composer.v()
        }
    }, false)

    /**
     * Identical to subjectFieldContent except that it shows contact_form_description_hint.
     */
    val descriptionFieldContent: r0.a_2 = androidx.appcompat.widget.o_2.B(1032452247, { composer: k0.h_2, changed: Int ->
        if ((changed and 11) != 2 || !composer.r()) {
            g0.s6_2.c(
                gd.b_2.Q(R.string.contact_form_description_hint, composer),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                composer, 0, 0, 65534
            )
        } else {
            composer.v()
        }
    }, false)

    /**
     * The body ignores the y.l1_2 scope parameter, and the skip test differs from the other
     * lambdas. composer.v() runs only when (changed and 81) equals 16 and composer.r() is true.
     * For example, changed 16 can skip, while changed 17 gives 17 and always draws.
     */
    val nextButtonContent: r0.a_2 = androidx.appcompat.widget.o_2.B(640929816, { buttonScope: y.l1_2, composer: k0.h_2, changed: Int ->
        val shouldSkip = (changed and 81) == 16 && composer.r()
        if (shouldSkip) {
            composer.v()
        } else {
            g0.s6_2.c(
                gd.b_2.Q(R.string.contact_form_next, composer),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                composer, 0, 0, 65534
            )
        }
    }, false)
}
