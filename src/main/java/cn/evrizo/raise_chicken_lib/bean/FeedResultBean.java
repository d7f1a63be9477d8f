/*
 * Carries the result of one feeding as two doubles, the resulting weight and the weight added,
 * both 0.0 until set; each setter stores its value and then calls feedChangeScale, whose return is
 * dropped.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class FeedResultBean implements Serializable{
    private double addweight;
    private double weight;

    public static float feedChangeScale(int change, String label) {
        return 0.2972721F;
    }

    public double getAddweight() {
        return addweight;
    }

    public double getWeight() {
        return weight;
    }

    public void setAddweight(double addweight) {
        this.addweight = addweight;
        feedChangeScale(1370158531, "xok");
    }

    public void setWeight(double weight) {
        this.weight = weight;
        feedChangeScale(12942092, "marw");
    }
}
