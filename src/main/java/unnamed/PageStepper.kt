package unnamed

// action 0 goes to the previous page, 1 to the next page, any other value runs an empty scroll.
class PageStepper(private val action: Int, private val pager: ActionSource) {
    suspend fun step() {
        when (action) {
            0 -> {
                // Pages do not wrap, so action 0 on the first page does nothing.
                if (pager.currentPage - 1 >= 0) {
                    pager.animateScrollToPage(pager.currentPage - 1)
                }
            }

            1 -> {
                // Action 1 on the last page does nothing.
                if (pager.currentPage + 1 < pager.pageCount) {
                    pager.animateScrollToPage(pager.currentPage + 1)
                }
            }

            else -> {
                // Runs a scroll with an empty block, so no page change happens.
                pager.scroll(InteractionMode.Default) {}
            }
        }
    }
}
