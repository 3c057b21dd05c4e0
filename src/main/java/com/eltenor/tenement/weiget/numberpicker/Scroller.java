/*
 * Computes positions over time for two kinds of motion. One is a fixed-duration scroll from a
 * start point by a delta, and the other is a fling whose duration and distance come from its
 * starting velocity and which is clamped to bounds. A caller starts one with startScroll or fling,
 * then calls computeScrollOffset on each frame and reads getCurrX and getCurrY. Scrolls ease
 * through viscousFluid or a supplied interpolator, and flings follow a 101-entry curve table that
 * the static block builds once.
 */
package com.eltenor.tenement.weiget.numberpicker;

import android.content.Context;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

/*** 自定义滚动计算，支持滚动和抛滑两种模式
 */
public class Scroller {

    static final int SCROLL_MODE = 0;//滚动模式
    static final int FLING_MODE = 1;//抛滑模式
    /**
     * ln(0.75) / ln(0.9) is about 2.73, and fling uses it in both the duration exponent and the
     * distance exponent.
     */
    private static float DECELERATION_RATE = (float) (Math.log(0.75) / Math.log(0.9));//减速率参数
    private static final float INFLEXION = 0.4f; // 抛滑的拐点位置，常量
    private static float WEIGHT = 800.0f; // 抛滑模式速度指数计算参数

    private static final float[] VISCOUS_FLUID_NORMALIZE = new float[101];  //抛滑曲线取值表
    private static float VISCOUS_FLUID_SCALE = 8.0f; //粘性流体函数的缩放系数
    /**
     * Declared before the static block, so it is still 1 when the block calls viscousFluid(1.0f);
     * that call gives the raw value, and its reciprocal is then stored here.
     */
    private static float VISCOUS_FLUID_NORMALIZEZ = 1.0f; //梯度函数归一化值（归一化值=1/梯度函数(1)）


    static {
        final float START_TENSION = INFLEXION;// 贝塞尔曲线开始系数
        final float END_TENSION = 1.0f - INFLEXION;  // 贝塞尔曲线结束系数

        float x_min = 0.0f;
        float u, g1, g2, g, ksi , k;//u 当前进度, g 贝塞尔曲线值, ksi 二分点, k = 1 - ksi
        for (int i = 0; i <= 100; i++) {
            u = i / (float) 100; //当前滚动进度
            float x_max = 1.0f;
            // For each progress u, bisects ksi in [x_min, 1] until the curve value g is within
            // 0.00001 of u. x_min is not reset between entries, because u only grows with i and
            // the previous lower bound therefore stays below the next solution.
            do {
                ksi  = (x_max - x_min) / 2.0f + x_min; //二分法取中点

                //贝塞尔曲线计算公式
                k = 1.0f - ksi ;
                g1 = 3.0f * ksi  * k;
                g2 = ksi  * ksi  * ksi ;
                g = g1 * (START_TENSION * k + END_TENSION * ksi) + g2;

                if (Math.abs(g - u) < 0.00001) break;
                if (g > u) {
                    x_max = ksi ; //向左缩小
                } else {
                    x_min = ksi ; //向右缩小
                }
            } while (true);

            //[0, 100]个梯度段落
            VISCOUS_FLUID_NORMALIZE[i] = g1 + g2;
        }
        //手动最后一个参数, 防止出现1.0000001之类的值
        VISCOUS_FLUID_NORMALIZE[VISCOUS_FLUID_NORMALIZE.length - 1] = 1.0f;


        VISCOUS_FLUID_NORMALIZEZ = 1.0f / viscousFluid(1.0f);
    }

    static float viscousFluid(float x) {
        // Below 1 after scaling by 8 (an input under 0.125) the curve is x minus (1 - e^-x), and
        // above that it rises from 1/e toward 1. At the switch point x = 1 both branches give 1/e,
        // so the curve is continuous.
        x *= VISCOUS_FLUID_SCALE;
        if (x < 1.0f) {
            x -= (1.0f - (float) Math.exp(-x));
        } else {
            float start = 0.36787945f; // 1/e
            x = 1.0f - (float) Math.exp(1.0f - x);
            x = start + x * (1.0f - start);
        }
        x *=  VISCOUS_FLUID_NORMALIZEZ; //归一化，使 viscousFluid(1) = 1
        return x;
    }

    private int mode;

    private int startX, startY,
            finalX, finalY;
    private int minX, maxX, minY, maxY;//最大最小移动距离
    private int currX, currY;
    private long startTime;//时间戳
    private int duration;
    private float durationReciprocal;
    private float deltaX, deltaY;
    private Interpolator interpolator;

    private boolean finished = true;
    private boolean flywheel;
    private float currVelocity;

    private final float dpi;
    private float physicalFriction;

    public Scroller(Context context) {
        this(context, null);
    }

    public Scroller(Context context, Interpolator interpolator) {
        this(context, interpolator, true);
    }

    public Scroller(Context context, Interpolator interpolator, boolean flywheel) {
        this.interpolator = interpolator;
        dpi = context.getResources().getDisplayMetrics().density * 160.0f;
        // Friction from ViewConfiguration is turned into a deceleration scaled by the screen's
        // dpi, which is density times 160.
        physicalFriction = computeDeceleration(ViewConfiguration.getScrollFriction());
        this.flywheel = flywheel;
    }


    private float computeDeceleration(float friction) {
        return dpi * 386.0878f * friction;
    }

    public final void setFinished(boolean finished) {
        this.finished = finished;
    }

    public float getCurrentVelocity() {
        // Estimates the current fling speed as the starting speed minus friction times elapsed
        // milliseconds over 2000.
        return currVelocity - physicalFriction * timePassed() / 2000.0f;
    }

    public final int getCurrX() {
        return currX;
    }

    public final int getCurrY() {
        return currY;
    }

    public final int getFinalX() {
        return finalX;
    }

    public final int getFinalY() {
        return finalY;
    }

    public final int getStartX() {
        return startX;
    }

    public final int getStartY() {
        return startY;
    }

    public final boolean isFinished() {
        return finished;
    }

    public boolean computeScrollOffset() {
        if (finished) {
            return false;
        }
        int spentTime = (int) (AnimationUtils.currentAnimationTimeMillis() - startTime);
        if (spentTime < duration) {
            switch (mode) {
                case SCROLL_MODE:
                    // Progress runs from 0 toward 1: 150 ms into a 300 ms scroll gives q = 0.5
                    // before easing.
                    float q = (float) spentTime * durationReciprocal;
                    if (interpolator == null) {
                        q = viscousFluid(q);
                    } else {
                        q = interpolator.getInterpolation(q);
                    }
                    currX = startX + Math.round(q * deltaX);
                    currY = startY + Math.round(q * deltaY);
                    break;

                case FLING_MODE:
                    final float p = (float) spentTime / duration; //时间进度
                    // Because spentTime is below duration, p < 1, so index is at most 99 and index
                    // + 1 stays inside the table. For example, p = 0.255 gives index 25, and x
                    // lands halfway between entries 25 and 26.
                    final int index = (int) (100 * p); // 对应百分比取值表索引
                    float q1, q2, y , x ;
                    y = index / (float) 100; //定到取值表刻度
                    q1 = VISCOUS_FLUID_NORMALIZE[index];
                    q2 = VISCOUS_FLUID_NORMALIZE[index + 1];
                    x = q1 + (p - y)  / ((index + 1) / (float) 100 - y)   * (q2 - q1); //相邻两点线性插值

                    currX = startX + Math.round(x * (finalX - startX));
                    currX = Math.min(currX, maxX);
                    currX = Math.max(currX, minX);

                    currY = startY + Math.round(x * (finalY - startY));
                    currY = Math.min(currY, maxY);
                    currY = Math.max(currY, minY);

                    // A fling can finish before its duration runs out once both axes sit on their
                    // final positions.
                    if (currX == finalX && currY == finalY) {
                        finished = true;
                    }
                    break;
            }
        } else {
            currX = finalX;
            currY = finalY;
            finished = true;
        }
        // Returns true on every call while the motion runs, including the call that finishes it,
        // and only a later call returns false.
        return true;
    }

    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        mode = SCROLL_MODE;
        finished = false;
        this.duration = duration;
        startTime = AnimationUtils.currentAnimationTimeMillis();
        this.startX = startX;
        this.startY = startY;
        finalX = startX + dx;
        finalY = startY + dy;
        deltaX = dx;
        deltaY = dy;
        // A duration of 0 makes this infinite, but computeScrollOffset never uses it then, because
        // spentTime is not below 0 and the position jumps straight to the final point.
        durationReciprocal = 1.0f / this.duration;
    }

    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY) {
        // With flywheel on and a fling still running, the remaining speed is split along the old
        // direction and added when both axes keep the same sign. If the old fling had zero length,
        // the direction is NaN, the sign test fails and nothing is added.
        if (flywheel && !finished) {
            float oldVel = getCurrentVelocity();
            float dx = finalX - this.startX;
            float dy = finalY - this.startY;
            float hyp = (float) Math.sqrt(dx * dx + dy * dy);
            float ndx = dx / hyp;
            float ndy = dy / hyp;
            float oldVelocityX = ndx * oldVel;
            float oldVelocityY = ndy * oldVel;
            if (Math.signum(velocityX) == Math.signum(oldVelocityX) && Math.signum(velocityY) == Math.signum(oldVelocityY)) {
                velocityX += oldVelocityX;
                velocityY += oldVelocityY;
            }
        }
        mode = FLING_MODE;
        finished = false;
        //初始化计算参数
        float velocity = (float) Math.sqrt(velocityX * velocityX + velocityY * velocityY);//默认计算当前速度
        currVelocity = velocity;
        // Example: a velocity of 2000 px/s gives 0.4 * 2000 / 800 = 1 and splineDeceleration = 0,
        // so the duration is 1000 ms and the distance 800 px. A velocity of 0 gives
        // splineDeceleration = -infinity, so duration and distance are both 0.
        double splineDeceleration = Math.log(INFLEXION * velocity / WEIGHT);//根据速度计算初始梯度参数
        duration = (int) (1000.0 * Math.exp(splineDeceleration / (DECELERATION_RATE - 1.0)));
        startTime = AnimationUtils.currentAnimationTimeMillis();
        this.startX = startX;
        this.startY = startY;
        // A zero velocity gives a zero distance anyway, so the 1.0 coefficients only avoid
        // dividing by zero.
        float coeffX = velocity == 0 ? 1.0f : velocityX / velocity; //x,y轴移动梯度
        float coeffY = velocity == 0 ? 1.0f : velocityY / velocity;

        int totalDistance = (int) (WEIGHT * Math.exp(DECELERATION_RATE / (DECELERATION_RATE - 1.0) * splineDeceleration)); //计算惯性距离
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
        // The end point is clamped to the bounds, so a fling toward an edge stops there and
        // computeScrollOffset can finish once it arrives.
        finalX = startX + Math.round(totalDistance * coeffX);
        finalX = Math.min(finalX, this.maxX);
        finalX = Math.max(finalX, this.minX);

        finalY = startY + Math.round(totalDistance * coeffY);
        finalY = Math.min(finalY, this.maxY);
        finalY = Math.max(finalY, this.minY);
    }

    public int timePassed() {
        return (int) (AnimationUtils.currentAnimationTimeMillis() - startTime);
    }

}
