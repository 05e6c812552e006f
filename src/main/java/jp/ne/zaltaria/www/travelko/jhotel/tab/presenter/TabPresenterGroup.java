/*
 * Declares an abstract base class with no members; it cannot be instantiated directly.
 */
package jp.ne.zaltaria.www.travelko.jhotel.tab.presenter;

public abstract class TabPresenterGroup {
}
