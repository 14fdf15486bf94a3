/*
 * Holds a nullable CTMap and XmlObject. Only the single-argument constructor sets a field, and map
 * stays null after every constructor until it is assigned through its setter.
 */
package app.spreadsheet

import org.koin.core.Koin
import org.apache.xmlbeans.XmlObject
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTMap
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

class XmlMapHolder {
    var map: CTMap? = null
    var xmlObject: XmlObject? = null

    constructor(xmlObject: XmlObject?) {
        this.xmlObject = xmlObject
    }

    // The backing map is created here but never kept.
    constructor(_koin: Koin, variant: Int) {
        if (variant != 6) {
            HashMap<Any, Any>()
        } else {
            ConcurrentHashMap<Any, Any>()
        }
    }

    constructor() {}
}
