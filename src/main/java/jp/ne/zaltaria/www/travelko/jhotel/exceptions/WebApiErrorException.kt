package jp.ne.zaltaria.www.travelko.jhotel.exceptions

/**
 * Web-API エラー (Crashlytics 送信用)
 */
class WebApiErrorException(message: String) : Exception(message)
