/*
 * Serializable integer point in three dimensions; all coordinates are public and mutable, and only
 * z has a setter.
 */
package app.lanravo.model.coords;

import java.io.Serializable;

public class Point3D implements Serializable {
    /**
     * A fixed serial id keeps serialized points readable while the fields stay compatible.
     */
    public static final long serialVersionUID = 4752855824622377182L;

    public int x;
    public int y;
    public int z;

    public Point3D(int x, int y, int z){
        this.x = x;
        this.y = y;
        this.z = z;
    }


    public int getZ() {
        return z;
    }

    public void setZ(int z) {
        this.z = z;
    }

    public int getY() {
        return y;
    }

    public int getX() {
        return x;
    }
}
