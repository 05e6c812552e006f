/*
 * Describes the operation-log web API to WebAPIBase: its name, version, URL path and key
 * translation. A static table, filled once from CNV_TO_API_TBL, maps the internal LN_LOG_* keys to
 * log_screen, log_action and log_url. getCnv2ApiParam looks keys up in that table and passes
 * unknown keys through unchanged. getCnv2WebParam returns every key as it is. The response body is
 * not parsed, matching the Void result type.
 */
package jp.ne.zaltaria.www.travelko.jhotel.jhotel.webapi;

import java.util.Hashtable;

import org.json.JSONObject;

/**
 * 操作ログ送信API
 */
public class ApiOperationAPI extends WebAPIBase<Void> {

    // ========================================================================
    // 定数
    // ========================================================================
    /**
     * API名：操作ログ送信
     */
    public static final String API_NAME = "api_operation_log";
    /**
     * API版数
     */
    public static final String API_VERSION = "1.0.0";

    // ========================================================================
    // 変換用List
    // ========================================================================
    /**
     * 変換対象
     */
    private static final String[][] CNV_TO_API_TBL = {
            // 送信情報
            {"LN_LOG_SCREEN", "log_screen"},
            {"LN_LOG_ACTION", "log_action"},
            {"LN_LOG_URL", "log_url"}
    };

    // ========================================================================
    // 変数
    // ========================================================================
    /**
     * Webキーと、APIキーを関連づける、Hashtable。
     */
    private static final Hashtable<String, String> sCnv2ApiTable = new Hashtable<>();

    // ========================================================================
    // static {}
    // ========================================================================
    static {
        // 変換用Hashtableを作成する。
        for (String[] pair : CNV_TO_API_TBL) {
            // Hashtable.put replaces, so if a left-hand key were repeated, the last pair would
            // win.
            sCnv2ApiTable.put(pair[0], pair[1]);
        }
    }

    public ApiOperationAPI() {
        super(API_NAME, API_VERSION);
    }

    @Override
    protected Void convertFromJson(JSONObject json) {
        // The JSON is ignored, and null is the only value a Void result can hold.
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getCnv2WebParam(String key) {
        // Identity mapping: web parameter names equal the given keys.
        return key;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getCnv2ApiParam(String key) {
        // Key情報が設定されているか調べる。
        if (sCnv2ApiTable.containsKey(key)) {
            // Key情報を返す。
            return sCnv2ApiTable.get(key);
        }
        // An unknown key is sent under its own name rather than dropped, so a misspelled LN_ key
        // reaches the server unchanged.
        return key;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Hashtable<String, String> getCnv2ApiTable() {
        // Returns the one static table shared by all instances, not a copy.
        return sCnv2ApiTable;
    }

    @Override
    protected String getPath(String apiName) {
        // For this API the path becomes "/api/json/accesslog/api_operation_log/".
        return "/api/json/accesslog/" + apiName + "/";
    }
}
