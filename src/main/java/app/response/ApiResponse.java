/*
 * Response fields plus helpers that reduce the result to a success flag and a numeric status.
 */
package app.response;

import result.ResultCodes;

public class ApiResponse extends BaseResult {
    public String sequence;
    public String resultCode;
    public String resultMessage;

    public String success;
    public String note = "";
    public String extra;
    public String extraMessage;
    public String type;

    public String token;

    public String getCodeOrZero() {
        return this.sequence == null ? "0" : this.sequence;
    }

    public boolean isSuccess() {
        return "1".equals(this.success);
    }

    /**
     * Returns 1 when the inherited succeeded flag is set and ResultCodes does not count resultCode
     * as a failure, 3 when the call failed with errorCode APPKEY_ERROR, and 2 otherwise.
     */
    public int getStatus() {
        if (succeeded) {
            if (ResultCodes.isFailure(this.resultCode)) {
                return 2;
            } else {
                return 1;
            }
        } else {
            if ("APPKEY_ERROR".equals(this.errorCode)) {
                return 3;
            } else {
                return 2;
            }
        }
    }
}
