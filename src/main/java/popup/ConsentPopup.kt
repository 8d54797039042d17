/*
 * Exposes dialog.ConsentPopup under the popup package; one class, two names.
 */
package popup

typealias ConsentPopup = dialog.ConsentPopup
