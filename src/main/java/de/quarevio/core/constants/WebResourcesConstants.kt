/*
 * Holds the web page addresses the app opens and the remote text keys for flexible-booking,
 * special-condition and benefit-banner texts. FLEXIBLE_TEXT_KEYS joins text keys into one
 * comma-separated string. It can stay a compile-time const because every part is itself a const.
 */
package de.quarevio.core.constants

const val FAQ_URL = "http://www.holiday-shop.example/service/faq/lastminute"
const val VOUCHER_URL = "http://holiday-shop.example/50EURO_popup"
const val AIDU_LOGIN_PAGE_URL = "https://login.holiday-shop.example/?initScreen=signIn"
const val AIDU_REGISTRATION_PAGE_URL = "https://login.holiday-shop.example/?initScreen=traditionalRegistration"
const val AIDU_RESET_PASSWORD_PAGE_URL = "https://login.holiday-shop.example/?initScreen=forgotPassword"
const val FLEXIBLE_INFO_17_TEXT_KEY = "flexible.hotelinfoText.17.app"
const val FLEXIBLE_INFO_18_TEXT_KEY = "flexible.hotelinfoText.18.app"
const val FLEXIBLE_INFO_24_TEXT_KEY = "flexible.hotelinfoText.24.app"
const val FLEXIBLE_RISK_FREE_TEXT_KEY = "flexible.hotelinfoText.risk-free.app"
const val FLEXIBLE_CANCELLATION_FREE_TEXT_KEY = "flexible.hotelinfoText.Cancellationfreeofcharge.app"
const val FLEXIBLE_DEFAULT_TEXT_KEY = "flexible.hotelinfoText.default.app"
const val SPECIAL_CONDITIONS_TEXT_KEY = "corona.operatorSpecial.hotelInfoText"
const val RESERVATION_TITLE_TEXT_KEY = "benefitBanner.reservationTitle.app"
const val RESERVATION_CONTENT_TEXT_KEY = "benefitBanner.reservationText.app"
const val SPECIAL_TITLE_TEXT_KEY = "benefitBanner.specialTitle.app"
const val SPECIAL_CONTEXT_TEXT_KEY = "benefitBanner.specialText.app"
const val FLEXIBLE_INFO_BOOKING_SUMMARY_KEY = "flexible.insurance.bookinginfo.app"

/**
 * Holds eleven keys in a fixed order, with commas only between them and no spaces.
 * FLEXIBLE_INFO_BOOKING_SUMMARY_KEY is not among them, so adding a key means appending a comma
 * plus the key.
 */
const val FLEXIBLE_TEXT_KEYS = "$FLEXIBLE_INFO_17_TEXT_KEY,$FLEXIBLE_INFO_18_TEXT_KEY,$FLEXIBLE_INFO_24_TEXT_KEY," +
        "$FLEXIBLE_RISK_FREE_TEXT_KEY,$FLEXIBLE_CANCELLATION_FREE_TEXT_KEY," +
        "$FLEXIBLE_DEFAULT_TEXT_KEY,$SPECIAL_CONDITIONS_TEXT_KEY," +
        RESERVATION_TITLE_TEXT_KEY + "," + RESERVATION_CONTENT_TEXT_KEY + "," + SPECIAL_TITLE_TEXT_KEY + "," + SPECIAL_CONTEXT_TEXT_KEY
