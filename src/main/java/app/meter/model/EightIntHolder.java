/*
 * Carries eight ints that are written only through one setter each. They are read back only as a
 * comma-separated line from toString, which uses its own field order.
 */
package app.meter.model;

import androidx.annotation.NonNull;

public class EightIntHolder {
    /**
     * 定义八个数字
     */
    private int alpha;
    private int beta;
    private int gamma;
    private int delta;
    private int epsilon;
    private int zeta;
    private int eta;
    private int theta;

    public void setGamma(int gamma) {
        this.gamma = gamma;
    }

    public void setEta(int eta) {
        this.eta = eta;
    }

    public void setDelta(int delta) {
        this.delta = delta;
    }

    public void setTheta(int theta) {
        this.theta = theta;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setEpsilon(int epsilon) {
        this.epsilon = epsilon;
    }

    public void setBeta(int beta) {
        this.beta = beta;
    }

    public void setZeta(int zeta) {
        this.zeta = zeta;
    }

    @NonNull
    @Override
    public String toString() {
        // The order is alpha, epsilon, gamma, eta, beta, zeta, delta, theta, not declaration
        // order. With alpha to theta set to 1 to 8 as declared, the result is 1,5,3,7,2,6,4,8.
        // Unset fields print as 0, and there is no trailing comma.
        return new StringBuffer()
                .append(alpha).append(",")
                .append(epsilon).append(",")
                .append(gamma).append(",")
                .append(eta).append(",")
                .append(beta).append(",")
                .append(zeta).append(",")
                .append(delta).append(",")
                .append(theta)
                .toString();
    }
}
