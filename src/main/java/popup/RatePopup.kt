/*
 * Alias of dialog.RatePopup; both names denote the very same class.
 */
package popup

typealias RatePopup = dialog.RatePopup
