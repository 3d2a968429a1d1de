// Stand-in for PermissionsDispatcher (permissions.dispatcher), which no registry serves: the types the
// app's *PermissionsDispatcher classes (the library's generated code, kept in the tree) call.
package permissions.dispatcher;

/** A permission request waiting for the user's answer. */
public interface GrantableRequest {

    /** Asks for the permission again. */
    void proceed();

    /** Gives up the request. */
    void cancel();

    /** Runs the guarded action once the permission is granted. */
    void grant();
}
