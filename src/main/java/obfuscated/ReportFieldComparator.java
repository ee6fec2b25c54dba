/*
 * Orders Crashlytics custom attributes by key using String.compareTo, which compares char values
 * and is case-sensitive. An argument of any other type throws ClassCastException.
 */
package obfuscated;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.util.Comparator;

public final class ReportFieldComparator implements Comparator
{
    public static final ReportFieldComparator INSTANCE;
    
    static {
        INSTANCE = new ReportFieldComparator();
    }
    
    @Override
    public final int compare(final Object o, final Object o2) {
        return ((CrashlyticsReport.CustomAttribute)o).getKey().compareTo(((CrashlyticsReport.CustomAttribute)o2).getKey());
    }
}
