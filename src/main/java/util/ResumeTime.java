package util;

import com.obdaza.data.model.media.Resume;

/** The time left of a resume: its duration less the position reached, in milliseconds. */
public final class ResumeTime {

    public static long remaining(Resume resume, int duration) {
        Integer position = resume.getResumePosition();
        return (long) duration - (position == null ? 0 : position);
    }
}
