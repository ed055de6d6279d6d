/*
 * Each invocation sets the flag to false, then calls viewModel.b(); scope is unused.
 */
package app.ui

class DismissAndResetAction(
    private val flag: k0.j1_2<Boolean>,
    private val viewModel: z0.w_2
) : (e0.q0_2) -> Unit {
    override fun invoke(scope: e0.q0_2) {
        flag.value = false
        viewModel.b()
    }
}
