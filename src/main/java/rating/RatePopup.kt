/*
 * Another alias of dialog.RatePopup, usable from the rating package.
 */
package rating

typealias RatePopup = dialog.RatePopup
