package mi;

/**
 * The range picked in a date-range dialog (work-order service time): start and end in
 * milliseconds, and the start and end time of day in minutes.
 */
public interface DateRangeCallback {
    void onSelected(long startTime, long endTime, int startTimeMin, int endTimeMin);
}
