/*
 * Builds OpenCMIS request headers that name the caller and carry a shared secret, so the server
 * receives an asserted user identity instead of a password; every URL gets the same headers.
 */
package org.brivero.cmis.authentication

import org.apache.chemistry.opencmis.client.bindings.spi.AbstractAuthenticationProvider

class ExternalAuthenticationProvider extends AbstractAuthenticationProvider {
	private static final long serialVersionUID = 1535053080577271193L

	// Sends the remote user and a shared secret as HTTP headers; header names and secret come from the session
	@Override
	public Map<String, List<String>> getHTTPHeaders(String url) {
		// Each header maps to a one-element list, matching the multi-valued header map contract.
		def result = [:]
		String user = getUser()
		// The second argument is the fallback when the session has no such key.
		def usernameHeaderName = getSession().get("remote-username-header", "X-Alfresco-Remote-User")
		def sharedSecretName = getSession().get("shared-secret-name", "X-Alfresco-Shared-Secret")
		def sharedSecretValue = getSession().get("shared-secret-value")
		result.put(usernameHeaderName, [user])
		if (sharedSecretValue != null) result.put(sharedSecretName, [sharedSecretValue])
		return result
	}
}
