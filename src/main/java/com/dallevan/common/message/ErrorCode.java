/*
 * Lists result codes, each pairing an int code with a short English text read through getCode and
 * getValue. OK is 0, and the leading digit groups the rest: 1 for common errors, 3 for ED, update
 * and upload, 4 for AC, 5 for CSAR and 6 for sso. All codes shown are distinct.
 */
package com.dallevan.common.message;

public enum ErrorCode {

    // Common Error
    OK(0, "OK"),
    MESSAGE_VERSION_NOT_SUPPORT(100100, "Message Version not Support"),
    PARSE_ERROR(100200, "Error in Parsing Protocol"),
    INVALID_PARAMETER(100300, "Invalid Parameter"),
    NOT_FOUND(100400, "Not Found"),
    ALREADY_EXISTS(100500, "Already Exists"),
    UNREACHABLE_TARGET(100600, "Unreachable Target"),
    UNSUPPORTED_COMMAND(100700, "Unsupported Command"),
    REQUSET_TIMEOUT(100800, "Request Timeout"),
    SERVICE_UNAVAILABLE(100900, "Service Unavailable"),
    INTERNAL_SERVER_ERROR(101000, "Internal Server Error"),
    AUTHENTICATION_FAIL(101100, "Authentication Fail"),
    /**
     * The two ALARM codes step by one from AUTHENTICATION_FAIL's 101100 rather than by 100 like
     * the common codes above, so they read as sub-cases of it.
     */
    ALARM_AUTHENTICATION_FAIL(101101, "User not exists"),
    ALARM_NO_PURVIEW(101102, "purview login fail"),
    
    INVAILD_ED_SERIAL(300100, "Invaild ED Serail"),
    INVAILD_ED_NAME(300101, "Invaild ED Name"),
    INVAILD_ED_SERIAL_NOTEXIST(300102, "Invaild ED Serail not exist"),
    
    INVAILD_OLD_ED_SERIAL(300200, "Invaild Old ED Serial"),
    
    UPDATE_NONEED(300300, "The Latest Version Already"),
    UPDATE_NOW(300400, "Please Update Now"),
    UPDATE_PAUSE(300500, "Main ED Busy, Update Paused"),
    UPDATE_VERSION_UNSUPPORTED(300600, "Update Version Maind ED Not Supported"),
    
    INVAILD_URL_PARAMETER(300700, "Invaild URL Parameter"),
    /**
     * Upload checks take 300900 to 300903, one apart, after the URL-parameter code at 300700.
     */
    INVAILD_MD5_Error(300900, "Invaild MD5 error"),
    INVAILD_FILE_Error(300901, "Invaild file error"),
    INVAILD_LAST_UPLOAD_NOT_EXIST(300902, "Invaild last upload not exist"),
    INVAILD_UPDATETIME_IS_NEW(300903, "Invaild updateTime is new"),
    
    //AC
    INVAILD_AC_SERIAL(400100, "Invaild AC Serail"),
    INVAILD_AC_ISLOGIN(400101, "AC is login"),
    INVAILD_AC_SERIAL_IS_NOT_EXIST(400102, "serial is not exist"),
    INVAILD_AC_ACCOUNT_IS_NOT_EXIST(400103, "account is not exist"),
    
    //CSAR
    NOT_FIND_SOFTWARE_INFO(500100, "not find softwareinfo"),
    
    //sso
    NOT_GET_TOKEN(600100, "not get token");
    
    
    /**
     * Both fields are set only in the constructor, and no setter exists, so they never change
     * after the constants are created. No lookup by code is provided, so turning an int back into
     * a constant means scanning values().
     */
    private int code;
    private String value;

    private ErrorCode(int code, String value) {
        this.code = code;
        this.value = value;
    }

    public int getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
