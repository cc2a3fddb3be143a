package unnamed

import org.xmlpull.v1.XmlPullParser

/** Reads an XML document loaded from [baseUri] into a [ParsedDocument]. */
class DocumentParser(private val baseUri: String) {
    fun parse(parser: XmlPullParser): Any {
        val open = ArrayList<ParsedDocument.Element>()
        var root: ParsedDocument.Element? = null
        while (true) {
            when (parser.next()) {
                XmlPullParser.START_TAG -> {
                    val attributes = LinkedHashMap<String, String>()
                    for (i in 0 until parser.attributeCount) {
                        attributes[parser.getAttributeName(i)] = parser.getAttributeValue(i)
                    }
                    val element = ParsedDocument.Element(parser.name, attributes)
                    if (open.isEmpty()) root = element else open.last().children.add(element)
                    open.add(element)
                }
                XmlPullParser.TEXT -> open.lastOrNull()?.text?.append(parser.text)
                XmlPullParser.END_TAG -> open.removeAt(open.size - 1)
                XmlPullParser.END_DOCUMENT -> return ParsedDocument(baseUri, root)
            }
        }
    }
}

/** An XML document loaded from [baseUri]: its [root] element, null when it has none. */
class ParsedDocument(@JvmField val baseUri: String, @JvmField val root: Element?) {
    /** An element with its attributes, text and child elements in document order. */
    class Element(@JvmField val name: String, @JvmField val attributes: Map<String, String>) {
        @JvmField val text = StringBuilder()
        @JvmField val children = ArrayList<Element>()
    }
}
