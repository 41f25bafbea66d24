/*
 * Stream predicate that keeps an ApplicationInfo only when its package name is in the given list;
 * any other element type throws ClassCastException.
 */
package app.di2;

import android.content.pm.ApplicationInfo;

import java.util.List;
import java.util.function.Predicate;

 public final class RootAppFilter implements Predicate {
     public final List rootPackages;

     public RootAppFilter(List rootPackages) {
         this.rootPackages = rootPackages;
     }

     @Override
     public final boolean test(Object applicationInfo) {
         return this.rootPackages.contains(((ApplicationInfo)applicationInfo).packageName);
     }
}
