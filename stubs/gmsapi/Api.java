// Stand-in for GMS Api: identifies a Play-services API.
package gmsapi;

public class Api {}
