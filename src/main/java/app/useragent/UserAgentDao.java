package app.useragent;

import androidx.lifecycle.LiveData;

import java.util.List;

import work.WorkNameEntry;

/** The download manager's user agents (UserAgent table); the writes block. */
public interface UserAgentDao {
    void insert(WorkNameEntry userAgent);

    void insertAll(WorkNameEntry[] userAgents);

    void delete(WorkNameEntry userAgent);

    LiveData<List<WorkNameEntry>> getAll();
}
