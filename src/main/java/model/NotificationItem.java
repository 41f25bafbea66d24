package model;

import java.util.Date;

/**
 * One received push notification, as the notification list shows it: the TMDB id of the title it
 * points to, its texts, the content type code ("0" movie, "1" serie, "2" anime, "3" streaming,
 * "custom" a web link) and when it arrived.
 */
public class NotificationItem {
    public int id;
    public String title;
    public String name;
    public String overview;
    public String type;
    public String thumbnailUrl;
    public String link;
    public Date date;
}
