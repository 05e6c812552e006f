/*
 * Empty abstract class with no members; it can be extended but not instantiated.
 */
package jp.ne.zaltaria.www.travelko.jhotel;

abstract public class HotelBase {
}
