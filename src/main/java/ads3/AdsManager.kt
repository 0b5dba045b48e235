package ads3

/** The ad manager as the Adjust session-success callback sees it: the tag it logs under. */
interface AdsManager {
    val logTag: String?
}
