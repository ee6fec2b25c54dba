/*
 * Holds analytics settings and the last key, value, category and action, all public and mutable.
 * Every flag starts false and the sample rate starts at 1.0. getInstance creates the shared object
 * on its first call and returns that same object afterwards. The public constructor still allows
 * separate instances.
 */
package app.lanravo.util;

public class VeltatixAnalyticsSingleton {

    public static VeltatixAnalyticsSingleton instance;
    public Object analyticsData;
    public String key="";
    public String value="";
    public String category="";
    public String action="";

    public Boolean trackingEnabled=false;
    public Boolean sessionStarted=false;
    public Boolean crashReporting=false;
    public Boolean debugMode=false;
    public Boolean enabled=false;
    public double sampleRate=1.0;


    public VeltatixAnalyticsSingleton () {
    }
    public static VeltatixAnalyticsSingleton getInstance() {
        if (instance == null) {
            instance = new VeltatixAnalyticsSingleton();
        }
        return instance;
    }

    public boolean isEnabled() {
        // The Boolean field is unboxed here, so this reports false until something sets enabled.
        return this.enabled;
    }



}
