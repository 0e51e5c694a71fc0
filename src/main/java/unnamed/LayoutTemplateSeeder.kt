/*
 * Fills the layout template table with six built-in photo layouts when the table is empty, and
 * forwards a limits refresh to the repository. Each template stores its slots as a JSON array of
 * id, x, y, w and h, with slotCount matching the array length.
 */
package unnamed

import com.norvilor.photobooth.data.database.LayoutTemplateEntity

internal class LayoutTemplateSeeder(
    private val repository: LimitsViewModel,
) {
    // Inserts the built-in layouts only when the table is still empty
    suspend fun seedTemplates() {
        // Any existing row skips the whole insert, so templates the user has edited or removed are
        // never re-added or duplicated.
        if (repository.templateDao.getTemplateCount() != 0) return
        // All six templates go in through one insertTemplates call. In "Side by Side" the first
        // slot ends at 40 + 275 = 315, and the second starts at 325, which leaves a 10-unit gap.
        // The 2×2 grid uses the same x positions and sizes.
        repository.templateDao.insertTemplates(
            listOf(
                LayoutTemplateEntity(
                    name = "Single",
                    description = "One large photo",
                    slotConfigJson = "[{\"id\":0,\"x\":60,\"y\":100,\"w\":520,\"h\":760}]",
                    slotCount = 1,
                    isActive = true,
                ),
                LayoutTemplateEntity(
                    name = "Vertical Duo",
                    description = "Two photos stacked",
                    slotConfigJson = "[{\"id\":0,\"x\":60,\"y\":80,\"w\":520,\"h\":380},{\"id\":1,\"x\":60,\"y\":500,\"w\":520,\"h\":380}]",
                    slotCount = 2,
                    isActive = true,
                ),
                LayoutTemplateEntity(
                    name = "Side by Side",
                    description = "Two photos horizontal",
                    slotConfigJson = "[{\"id\":0,\"x\":40,\"y\":280,\"w\":275,\"h\":400},{\"id\":1,\"x\":325,\"y\":280,\"w\":275,\"h\":400}]",
                    slotCount = 2,
                    isActive = true,
                ),
                LayoutTemplateEntity(
                    name = "2×2 Grid",
                    description = "Four photos grid",
                    slotConfigJson = "[{\"id\":0,\"x\":40,\"y\":80,\"w\":275,\"h\":380},{\"id\":1,\"x\":325,\"y\":80,\"w\":275,\"h\":380},{\"id\":2,\"x\":40,\"y\":500,\"w\":275,\"h\":380},{\"id\":3,\"x\":325,\"y\":500,\"w\":275,\"h\":380}]",
                    slotCount = 4,
                    isActive = true,
                ),
                LayoutTemplateEntity(
                    name = "1+2 Layout",
                    description = "One large, two small below",
                    slotConfigJson = "[{\"id\":0,\"x\":60,\"y\":80,\"w\":520,\"h\":500},{\"id\":1,\"x\":60,\"y\":620,\"w\":250,\"h\":260},{\"id\":2,\"x\":330,\"y\":620,\"w\":250,\"h\":260}]",
                    slotCount = 3,
                    isActive = true,
                ),
                LayoutTemplateEntity(
                    name = "Filmstrip",
                    description = "Four small photos vertical",
                    slotConfigJson = "[{\"id\":0,\"x\":140,\"y\":60,\"w\":360,\"h\":200},{\"id\":1,\"x\":140,\"y\":280,\"w\":360,\"h\":200},{\"id\":2,\"x\":140,\"y\":500,\"w\":360,\"h\":200},{\"id\":3,\"x\":140,\"y\":720,\"w\":360,\"h\":200}]",
                    slotCount = 4,
                    isActive = true,
                ),
            ),
        )
    }

    /**
     * Passing forceRefresh = false leaves to the repository whether cached limits may be reused.
     */
    suspend fun refreshLimits() {
        repository.refreshLimits(forceRefresh = false)
    }
}
