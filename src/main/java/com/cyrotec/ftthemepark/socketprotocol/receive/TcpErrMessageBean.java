package com.cyrotec.ftthemepark.socketprotocol.receive;

public class TcpErrMessageBean {
}
