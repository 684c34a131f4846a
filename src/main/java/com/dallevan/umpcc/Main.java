/*
 * Entry point: prints a banner, builds the Spring context from applicationContext.xml on the
 * classpath, fetches the bean named umpcClient and calls start to open the server connections.
 */
package com.dallevan.umpcc;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 *
 * @desc 启动类
 */
public class Main{

	public static void main(String[] args){
		System.out.println("\t\t======================================");
		System.out.println("\t\t============== 家居安防 ===============");
		System.out.println("\t\t============= UMPCC v1.0==============");
		System.out.println("\t\t======================================");
		ApplicationContext ctx = new ClassPathXmlApplicationContext("applicationContext.xml");
		UmpcClient umpcClient = (UmpcClient) ctx.getBean("umpcClient");
		umpcClient.start();
	}
}
