/*
 * Maps a player error code such as UE104 to a Chinese message for display; codes that are not
 * listed fall back to a generic unknown-error text that includes the code itself.
 */
package app.player;

public class ErrorMessages {

    public static String getErrorMessage(String code) {
        // Switching on a String throws NullPointerException when code is null.
        switch (code) {
            case "UE004":
                return "通道不存在";
            case "UE005":
                return "设备不存在";
            case "UE006":
                return "参数错误";
            case "UE007":
                return "播放地址错误";
            case "UE101":
                return "设备连接数过大";
            case "UE102":
                return "设备不在线";
            case "UE103":
                return "视频播放失败，请求连接设备超时";
            case "UE104":
                return "视频验证码错误";
            case "UE105":
                return "视频播放失败";
            case "UE106":
                return "只允许指定设备操作";
            case "UE107":
                return "设备信息异常为空";
            case "UE108":
                return "没有查询到录像";
            case "UE110":
                return "设备不支持的清晰度类型";
            default:
                return "未知错误（" + code + "）";
        }
    }
}
