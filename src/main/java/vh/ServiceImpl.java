package vh;

/** The main module's service, registered by MainAppLike; the main module offers its screens by route only. */
public class ServiceImpl {
}
