/*
 * Checks that ExternalAuthenticationProvider, loaded through an OpenCMIS AtomPub binding, turns
 * the configured user and an optional shared secret into HTTP headers.
 */
package org.brivero.cmis.authentication

import org.apache.chemistry.opencmis.client.bindings.CmisBindingFactory
import org.junit.Test

class ExternalAuthenticationProviderTest {
	/**
	 * Builds a binding for user alice with this provider; entries in extra are added or override
	 * the defaults, and the provider's headers are returned.
	 */
	static Map headers(Map extra) {
		def parameters = ["org.apache.chemistry.opencmis.binding.atompub.url": "http://localhost/cmis", "org.apache.chemistry.opencmis.binding.auth.classname": ExternalAuthenticationProvider.name, "org.apache.chemistry.opencmis.user": "alice"] + extra
		new CmisBindingFactory().createCmisAtomPubBinding(parameters).authenticationProvider.getHTTPHeaders("http://localhost/cmis")
	}

	@Test
	void defaultHeaders() {
		// With no extra settings, only the default user header is sent.
		assert headers([:]) == ["X-Alfresco-Remote-User": ["alice"]]
	}

	@Test
	void configuredHeaders() {
		// A custom name replaces the default user header, and the secret name and value add a
		// second header.
		assert headers(["remote-username-header": "X-User", "shared-secret-name": "X-Secret", "shared-secret-value": "s3"]) == ["X-User": ["alice"], "X-Secret": ["s3"]]
	}
}
