// Cardinal Components API stub
package org.ladysnake.cca.api.v3.component.sync;

public interface AutoSyncedComponent extends org.ladysnake.cca.api.v3.component.Component {}
