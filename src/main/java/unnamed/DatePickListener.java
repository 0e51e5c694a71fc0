/*
 * Date-dialog callback that writes the chosen date into the given Calendar and hands onPicked a
 * copy of the draft EventConfig carrying that date's epoch milliseconds.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;
import kotlin.jvm.functions.Function1;

public final class DatePickListener implements DatePickerDialog.OnDateSetListener {

    public final Calendar calendar;
    public final Function1 onPicked;
    public final EventConfig draft;

    public DatePickListener(Calendar calendar, Function1 onPicked, EventConfig draft) {
        this.calendar = calendar;
        this.onPicked = onPicked;
        this.draft = draft;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The month arrives zero-based, as Calendar expects. Hour, minute and second keep whatever
        // the calendar already held, so they also shape the resulting millis.
        this.calendar.set(year, month, dayOfMonth);
        long millis = this.calendar.getTimeInMillis();
        this.onPicked.invoke(
                EventConfig.copy(this.draft, null, millis, false, false, false, false, 0, null, 0, 0, false, false, false, null, null, null, null, null, false, null, 0, 0, 0, 0, 0, -3, -1, 2047)
        );
    }
}
