package unnamed

import androidx.room.util.TableInfo

/** Room's expected-column record, TableInfo.Column. */
typealias TableColumn = TableInfo.Column

/** TableInfo.Column with its arguments in the order the generated schema check gives them. */
fun TableColumn(
    primaryKeyPosition: Int,
    createdFrom: Int,
    name: String,
    type: String,
    defaultValue: String?,
    notNull: Boolean,
): TableInfo.Column = TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)
