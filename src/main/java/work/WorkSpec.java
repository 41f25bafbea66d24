/*
 * Pairs a worker class name with a non-null work UUID and a mutable tag; rowId stays 0 until
 * assigned outside the constructor.
 */
package work;

import androidx.annotation.NonNull;

import java.util.UUID;

public final class WorkSpec {
   @NonNull
   public final UUID workId;
   public final String workerClassName;
   public String tag;
   public long rowId;

   public WorkSpec(String workerClassName, @NonNull UUID workId, String tag) {
      this.workId = workId;
      this.workerClassName = workerClassName;
      this.tag = tag;
   }
}
