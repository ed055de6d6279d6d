/*
 * Shows a side-by-side comparison of two saved cars whose ids arrive as the first_car_id and
 * second_car_id intent extras. ComparisonUi loads both cars through the view model, pairs the
 * criteria that both cars have rated, counts per-criterion wins into firstScore and secondScore,
 * and groups the pairs by category. ComparisonContent then renders a header of car buttons, one
 * card of CriterionRow bars per category, and a ComparisonSummary ordered by average mark. The
 * layout composables share the configuration and horizontalPadding fields, which ComparisonUi sets
 * on each composition, so they may only run beneath it. Tapping a car opens V4SavedCarsActivity
 * for that car.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Card
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import app.car.dao.Car
import app.car.dao.CarViewModel
import app.car.dao.CarWithCriteria
import app.car.dao.CriterionWithCriterionRating
import app.car.dao.ViewModelFactory
import theme.AppTheme
import theme.highlight
import app.ui.computeAverageMark
import app.ui.formatCarTitle
import app.ui.formatCriterionMark
import app.ui.formatGeneralMark
import app.ui.pickByScreenWidth
import app.ui.resolveStringName
import java.util.Locale

class V4ComparisonActivity : AppCompatActivity() {

    companion object {
        /**
         * Starting value of both win counters; each load also resets them to 0 before counting.
         */
        private const val INITIAL_SCORE = 0
    }

    /**
     * Built by ViewModelFactory from the repository held by the application object, so the
     * application must be an ApplicationController or the cast throws ClassCastException on first
     * access.
     */
    private val viewModel: CarViewModel by viewModels {
        ViewModelFactory((application as ApplicationController).repository)
    }
    /**
     * Constant key for the bar animations' LaunchedEffect: since it never changes, each
     * CriterionRow starts its animation once when it enters the composition, and recompositions do
     * not restart it.
     */
    private val startKey = "started"

    /**
     * Default until ComparisonUi overwrites it with the value chosen by pickByScreenWidth; the
     * sections, car buttons and summary read it for their side padding.
     */
    private var horizontalPadding: Float = 16f
    /**
     * Set from LocalConfiguration at the start of ComparisonUi. Every pickByScreenWidth call below
     * reads it, so using it before ComparisonUi has composed throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var configuration: Configuration

    /**
     * Number of shared criteria on which each car rates strictly higher; ties count for neither
     * car. They are Compose state held on the activity, so ComparisonSummary recomposes when the
     * load effect updates them.
     */
    private val firstScore: MutableState<Int> = mutableStateOf(INITIAL_SCORE)
    private val secondScore: MutableState<Int> = mutableStateOf(INITIAL_SCORE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // From API 29 up the content is laid out behind the system bars; the Scaffold below pads
        // itself with the system bar insets to keep content clear of them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }

        setContent {
            ComparisonUi()
        }
    }

    /**
     * Bloc titré contenant une section de l'écran de comparaison.
     */
    @Composable
    fun showSection(title: String, content: @Composable () -> Unit) {
        // Wraps a section in a full-width card with a centered, ellipsized title. Its bottom
        // margin, elevation and inner padding each come from pickByScreenWidth, for example 16 or
        // 8 dp.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = horizontalPadding.dp,
                    end = horizontalPadding.dp,
                    bottom = pickByScreenWidth(
                        configuration,
                        classicVal = 16,
                        landVal = 8
                    ).dp
                ),
            elevation = pickByScreenWidth(
                configuration,
                classicVal = 4,
                landVal = 2
            ).dp
        ) {
            Column(
                modifier = Modifier.padding(
                    pickByScreenWidth(
                        configuration,
                        classicVal = 16,
                        landVal = 8
                    ).dp
                )
            ) {
                Text(
                    title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            bottom = pickByScreenWidth(
                                configuration,
                                classicVal = 8,
                                landVal = 4
                            ).dp
                        ),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.h6
                )

                content()
            }
        }
    }

    /**
     * Composable principal de l'écran de comparaison.
     * Charge les deux voitures, compare leurs critères et affiche le résultat.
     */
    @Composable
    fun ComparisonUi() {

        // Must run before any child composable reads configuration or horizontalPadding;
        // refreshing both on each composition lets a configuration change pick the other
        // pickByScreenWidth value.
        configuration = LocalConfiguration.current

        horizontalPadding = pickByScreenWidth(
            configuration,
            classicVal = 16,
            landVal = 8
        )

        // Remembered holders for the two loaded cars and for the category-keyed criterion pairs.
        // They start as null and empty, which makes ComparisonContent show the no-data message
        // until a load succeeds.
        val car1State = remember { mutableStateOf<CarWithCriteria?>(null) }
        val car2State = remember { mutableStateOf<CarWithCriteria?>(null) }
        val evaluatedState = remember { mutableStateOf<Map<String, List<Pair<CriterionWithCriterionRating, CriterionWithCriterionRating>>>>(emptyMap()) }

        // Keyed on the first car's state, which the block itself writes, so a change of that value
        // relaunches it. Each run reloads both cars and recomputes the scores and pairs from zero.
        LaunchedEffect(car1State.value) {
            // A missing extra gives -1. If either lookup returns null, the scoring below is
            // skipped and evaluatedState keeps its previous content.
            car1State.value = viewModel.getCarWithCriteria(intent.getLongExtra("first_car_id", -1L))
            car2State.value = viewModel.getCarWithCriteria(intent.getLongExtra("second_car_id", -1L))

            val firstCar = car1State.value
            val secondCar = car2State.value
            if (firstCar != null && secondCar != null) {
                // Reset before counting so that a relaunch of this effect does not add to the
                // totals of an earlier run.
                firstScore.value = 0
                secondScore.value = 0

                // Les critères non notés valent -1
                val firstRatings = firstCar.criterionRatingsWithCriteria.filter { it.criterionRating.rating != -1.0 }.toMutableList()
                val secondRatings = secondCar.criterionRatingsWithCriteria.filter { it.criterionRating.rating != -1.0 }.toMutableList()

                val pairs = mutableListOf<Pair<CriterionWithCriterionRating, CriterionWithCriterionRating>>()
                // Pairs criteria by id, so only criteria rated on both cars are kept; one rated
                // only on the second car never appears. Example: pairs of 4 vs 3, 2 vs 2 and 1 vs
                // 5 give firstScore 1 and secondScore 1, and the tie scores nothing.
                for (first in firstRatings) {
                    // Linear search for each criterion; if the second car has duplicate ids, only
                    // the first match is used.
                    val second = secondRatings.find { it.criterion.id == first.criterion.id }
                    if (second != null) {
                        val firstRating = first.criterionRating.rating
                        val secondRating = second.criterionRating.rating
                        if (firstRating > secondRating) {
                            firstScore.value = firstScore.value + 1
                        } else if (secondRating > firstRating) {
                            secondScore.value = secondScore.value + 1
                        }
                        pairs.add(Pair(first, second))
                    }
                }

                // groupBy keeps categories in the order they first appear among the first car's
                // criteria, and that becomes the order of the category sections on screen.
                evaluatedState.value = pairs.groupBy { it.first.criterion.category }
            }
        }

        AppTheme {
            ComparisonContent(car1State, car2State, evaluatedState)
        }
    }

    /**
     * Composant associé au ComparisonUi.
     */
    @Composable
    private fun ComparisonContent(
        car1State: MutableState<CarWithCriteria?>,
        car2State: MutableState<CarWithCriteria?>,
        evaluatedState: MutableState<Map<String, List<Pair<CriterionWithCriterionRating, CriterionWithCriterionRating>>>>
    ) {
        // Requires both cars and at least one shared rated criterion. Two cars with nothing in
        // common therefore show the no-data message, as does the state before loading finishes.
        if (car1State.value != null && car2State.value != null && evaluatedState.value.isNotEmpty()) {
            Scaffold(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(WindowInsets.systemBars.asPaddingValues()),
                topBar = {
                    TopAppBar(title = { Text(title.toString()) })
                }
            ) { paddingValues ->

                val car1 = car1State.value
                val car2 = car2State.value
                val evaluatedCriteria = evaluatedState.value

                // MutableState values cannot be smart-cast, so they are read into locals and
                // null-checked again even though the outer condition already tested them.
                if (car1 != null && car2 != null) {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = paddingValues
                    ) {

                        // Each section is a single lazy item, so all of a category's rows compose
                        // and scroll as one block.
                        item {
                            showSection("Voitures") {
                                CarCards(
                                    car1,
                                    car2
                                )
                            }
                        }

                        // One section per category; the category key is a raw string that
                        // resolveStringName turns into display text.
                        evaluatedCriteria.forEach { (group, rows) ->

                            item {
                                showSection(resolveStringName(this@V4ComparisonActivity, group)) {
                                    rows.forEach { row ->
                                        CriterionRow(row.first, row.second)
                                    }
                                }
                            }
                        }

                        item {
                            showSection("Résumé comparatif") {
                                ComparisonSummary(
                                    car1,
                                    car2
                                )
                            }
                        }
                    }
                }
            }
        } else {
            // Fallback shown while loading and whenever no comparison can be made.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    stringResource(R.string.comparison_no_data),
                    style = MaterialTheme.typography.subtitle1
                )
            }
        }
    }

    @Composable
    fun CarCards(
        firstCarData: CarWithCriteria,
        secondCarData: CarWithCriteria
    ) {
        // Each button takes up to half of the row (weight 0.5 without fill), so a short title does
        // not stretch to its full share. Clicking a button opens that car in the saved cars
        // screen.
        Surface(
            modifier = Modifier.fillMaxWidth()
        ) {
            Row(
                modifier = Modifier.padding(horizontal = horizontalPadding.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                CarSelectButton(
                    carData = firstCarData.car,
                    onClick = {
                        openSavedCars(firstCarData)
                    },
                    modifier = Modifier.weight(0.5f, false)
                )

                CarSelectButton(
                    carData = secondCarData.car,
                    onClick = {
                        openSavedCars(secondCarData)
                    },
                    modifier = Modifier.weight(0.5f, false)
                )
            }
        }
    }


    /**
     * Composant des boutons cliquables affichant la marque et le modèle d’une voiture.
     */
    @Composable
    fun CarSelectButton(
        carData: Car,
        onClick: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        val context = this@V4ComparisonActivity

        TextButton(
            onClick = onClick,
            modifier = modifier.padding(
                top = pickByScreenWidth(
                    configuration,
                    classicVal = 8,
                    landVal = 4
                ).dp,
                bottom = pickByScreenWidth(
                    configuration,
                    classicVal = 8,
                    landVal = 4
                ).dp
            )
        ) {
            // Uppercased with Locale.ROOT so the result does not depend on the device language's
            // casing rules; a long title is cut to one line with an ellipsis.
            Text(
                formatCarTitle(context, carData.make, carData.model)
                    .uppercase(Locale.ROOT),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }

    /**
     * Résumé comparatif des deux voitures, la mieux notée en premier.
     */
    @Composable
    fun ComparisonSummary(
        firstCarData: CarWithCriteria,
        secondCarData: CarWithCriteria
    ) {

        // The ranking uses computeAverageMark, while the win counts come from the per-criterion
        // comparison, so the two can disagree.
        val car1Mark = computeAverageMark(this, firstCarData)
        val car2Mark = computeAverageMark(this, secondCarData)

        val car1Better = car1Mark > car2Mark

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = pickByScreenWidth(
                        configuration,
                        classicVal = 32,
                        landVal = 24
                    ).dp,
                    bottom = pickByScreenWidth(
                        configuration,
                        classicVal = 24,
                        landVal = 16
                    ).dp
                )
                .padding(horizontal = horizontalPadding.dp)
        ) {

            // With unequal averages, the higher one goes first with the larger highlighted
            // styling. isBetter follows the win counts instead. With averages of 7.2 vs 6.8 but
            // wins of 2 vs 3, the first, highlighted card shows a gray count and the second shows
            // a highlighted one.
            if (car1Mark != car2Mark) {
                CarSummaryCard(
                    car = if (car1Better) firstCarData.car else secondCarData.car,
                    highlighted = true,
                    globalMark = formatGeneralMark(this@V4ComparisonActivity, if (car1Better) car1Mark else car2Mark),
                    isBetter = if (car1Better) firstScore.value > secondScore.value
                    else secondScore.value > firstScore.value,
                    score = if (car1Better) firstScore.value else secondScore.value
                )

                Spacer(
                    Modifier.height(
                        pickByScreenWidth(
                            configuration,
                            classicVal = 16,
                            landVal = 8
                        ).dp
                    )
                )

                // The second card adds its own top padding on top of the spacer, giving a gap of
                // 16 + 32 dp in the classic layout.
                CarSummaryCard(
                    car = if (car1Better) secondCarData.car else firstCarData.car,
                    highlighted = false,
                    globalMark = formatGeneralMark(this@V4ComparisonActivity, if (car1Better) car2Mark else car1Mark),
                    isBetter = if (car1Better) secondScore.value > firstScore.value
                    else firstScore.value > secondScore.value,
                    score = if (car1Better) secondScore.value else firstScore.value,
                    modifier = Modifier.padding(
                        top = pickByScreenWidth(
                            configuration,
                            classicVal = 32,
                            landVal = 24
                        ).dp
                    )
                )
            } else {
                // Equal averages: the cards keep the intent's order and neither is highlighted,
                // though a car with more wins still gets the colored count.
                CarSummaryCard(
                    car = firstCarData.car,
                    highlighted = false,
                    globalMark = formatGeneralMark(this@V4ComparisonActivity, car1Mark),
                    isBetter = firstScore.value > secondScore.value,
                    score = firstScore.value
                )

                Spacer(
                    Modifier.height(
                        pickByScreenWidth(
                            configuration,
                            classicVal = 16,
                            landVal = 8
                        ).dp
                    )
                )

                // Uses a smaller top padding than in the ranked case: 24 instead of 32 dp in the
                // classic layout.
                CarSummaryCard(
                    car = secondCarData.car,
                    highlighted = false,
                    globalMark = formatGeneralMark(this@V4ComparisonActivity, car2Mark),
                    isBetter = secondScore.value > firstScore.value,
                    score = secondScore.value,
                    modifier = Modifier.padding(
                        top = pickByScreenWidth(
                            configuration,
                            classicVal = 24,
                            landVal = 16
                        ).dp
                    )
                )
            }
        }
    }

    /**
     * Composant des cartes des voitures, gagnantes ou perdantes.
     */
    @Composable
    fun CarSummaryCard(
        car: Car,
        highlighted: Boolean,
        globalMark: String,
        isBetter: Boolean,
        score: Int,
        modifier: Modifier = Modifier
    ) {

        // highlighted switches the name and mark to larger typography (h5 and h2 instead of
        // subtitle1 and h4) and to semibold weight; isBetter separately colors and bolds the win
        // count.
        Column(
            modifier = modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val nameStyle = if (highlighted) {
                MaterialTheme.typography.h5
            } else {
                MaterialTheme.typography.subtitle1
            }
            Text(
                formatCarTitle(this@V4ComparisonActivity, car.make, car.model),
                fontWeight = if (highlighted) FontWeight.SemiBold else FontWeight.Normal,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = nameStyle
            )

            val markStyle = if (highlighted) {
                MaterialTheme.typography.h2
            } else {
                MaterialTheme.typography.h4
            }
            Text(
                globalMark,
                modifier = Modifier.padding(
                    top = pickByScreenWidth(
                        configuration,
                        classicVal = 8,
                        landVal = 4
                    ).dp
                ),
                fontWeight = if (highlighted) FontWeight.SemiBold else FontWeight.Normal,
                textAlign = TextAlign.Center,
                style = markStyle
            )

            // score serves both as the quantity that picks the plural form and as the format
            // argument, so counts of 1 and 3 can use different wordings that each show the number.
            val scoreText = resources.getQuantityString(
                R.plurals.compare_criteria_count_summary,
                score,
                score
            )
            val scoreColor = if (isBetter) MaterialTheme.colors.highlight else Color.Gray
            Text(
                scoreText,
                modifier = Modifier.padding(
                    top = pickByScreenWidth(
                        configuration,
                        classicVal = 8,
                        landVal = 4
                    ).dp
                ),
                color = scoreColor,
                fontWeight = if (isBetter) FontWeight.SemiBold else FontWeight.Normal,
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * Composant d’une ligne de critère comparaison.
     */
    @Composable
    fun CriterionRow(
        firstCarCriterionRating: CriterionWithCriterionRating,
        secondCarCriterionRating: CriterionWithCriterionRating
    ) {
        // Scales each rating against the sum of both, so the bar splits between the two cars. For
        // example, r1 = 3 and r2 = 1 give maxMark 4 and a bar at 0.75. The zero guard covers two
        // ratings of 0, which fall into the tied branch below.
        val r1 = firstCarCriterionRating.criterionRating.rating
        val r2 = secondCarCriterionRating.criterionRating.rating
        // Évite une division par zéro quand les deux notes valent 0
        val maxMark = if (r1 == 0.0 && r2 == 0.0) 1.0 else r1 + r2

        // Remembered so recompositions keep the animated value; it starts at 0, which is what the
        // tied case leaves displayed.
        val progress = remember { Animatable(0f) }

        var firstColor = MaterialTheme.colors.onSurface
        var firstFontWeight = FontWeight.Normal
        var secondColor = MaterialTheme.colors.onSurface
        var secondFontWeight = FontWeight.Normal
        val progressColor: Color
        val trackColor: Color

        // The higher rating gets bold text and the highlight color, and the other car's mark is
        // dimmed. The gray shades are swapped between light and dark theme.
        when {
            r1 > r2 -> {
                firstFontWeight = FontWeight.Bold
                progressColor = MaterialTheme.colors.highlight
                secondColor = if (isSystemInDarkTheme()) Color.LightGray else Color.DarkGray
                trackColor = if (isSystemInDarkTheme()) Color.DarkGray else Color.LightGray
                // Fills the bar from 0 up to the first car's share, drawn in the highlight color.
                LaunchedEffect(startKey) {
                    CriterionBarFirstAnimation(
                        animatable = progress,
                        rating = r1,
                        maxMark = maxMark
                    ).invoke()
                }
            }

            r2 > r1 -> {
                secondFontWeight = FontWeight.Bold
                trackColor = MaterialTheme.colors.highlight
                firstColor = if (isSystemInDarkTheme()) Color.LightGray else Color.DarkGray
                progressColor = if (isSystemInDarkTheme()) Color.DarkGray else Color.LightGray
                // Starts full and shrinks to the first car's share, so the highlighted track
                // behind it, the second car's share, grows into view. For example, r1 = 1 and r2 =
                // 3 animate the bar from 1.0 down to 0.25.
                LaunchedEffect(startKey) {
                    CriterionBarSecondAnimation(
                        animatable = progress,
                        rating = r1,
                        maxMark = maxMark
                    ).invoke()
                }
            }

            else -> {
                // In a tie both parts are gray and no animation runs, so the bar stays at 0.
                progressColor = if (isSystemInDarkTheme()) Color.DarkGray else Color.LightGray
                trackColor = if (isSystemInDarkTheme()) Color.DarkGray else Color.LightGray
            }
        }


        Column(
            modifier = Modifier
                .padding(
                    top = pickByScreenWidth(
                        configuration,
                        classicVal = 8,
                        landVal = 4
                    ).dp
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Text(
                resolveStringName(this@V4ComparisonActivity, firstCarCriterionRating.criterion.name),
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.subtitle2
            )

            // Weights of 1:2:1 give the bar half of the row between the two marks; each mark is
            // formatted against its criterion's ratingOutOf.
            Row(
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    formatCriterionMark(this@V4ComparisonActivity, r1, firstCarCriterionRating.criterion.ratingOutOf),
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            start = pickByScreenWidth(
                                configuration,
                                classicVal = 8,
                                landVal = 4
                            ).dp
                        ),
                    color = firstColor,
                    fontWeight = firstFontWeight
                )

                // The progress part stands for the first car and the background track for the
                // second, which is why the second car's branch puts the highlight on the track.
                LinearProgressIndicator(
                    progress = progress.value,
                    modifier = Modifier
                        .padding(
                            start = pickByScreenWidth(
                                configuration,
                                classicVal = 8,
                                landVal = 4
                            ).dp,
                            end = pickByScreenWidth(
                                configuration,
                                classicVal = 8,
                                landVal = 4
                            ).dp
                        )
                        .clip(MaterialTheme.shapes.small)
                        .weight(2f),
                    color = progressColor,
                    backgroundColor = trackColor
                )

                Text(
                    formatCriterionMark(this@V4ComparisonActivity, r2, secondCarCriterionRating.criterion.ratingOutOf),
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            end = pickByScreenWidth(
                                configuration,
                                classicVal = 8,
                                landVal = 4
                            ).dp
                        ),
                    color = secondColor,
                    fontWeight = secondFontWeight,
                    textAlign = TextAlign.End
                )
            }
        }
    }

    /**
     * Gère l'action de clic sur une voiture de la comparaison.
     *
     * @param car La voiture que l'utilisateur a sélectionnée
     */
    private fun openSavedCars(car: CarWithCriteria) {
        // Sends the car's id under item_id to V4SavedCarsActivity; Intent is fully qualified
        // because it is not imported.
        startActivity(
            android.content.Intent(this, V4SavedCarsActivity::class.java).apply {
                putExtra("item_id", car.car.id)
            }
        )
    }
}
