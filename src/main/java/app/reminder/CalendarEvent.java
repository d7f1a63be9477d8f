package app.reminder;

/**
 * A calendar reminder to add: its title and its start and end in epoch milliseconds.
 */
public class CalendarEvent {

    public String title;
    public long startTime;
    /**
     * Expected to be after startTime; nothing in this class checks it.
     */
    public long endTime;
}
