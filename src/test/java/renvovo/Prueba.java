package renvovo;

import conexion.ConexionHsqldb;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.Timer;

import ralvoto.SbForma;

import widgets.SbCampo;

/**
 * Base de las pruebas: una base de datos en memoria por clase de prueba (cada clase corre en su
 * propia JVM) y un temporizador que cierra los mensajes y guarda su texto.
 */
public abstract class Prueba
{
	/**
	 * The timer adds messages on the event thread. ultimoMensaje empties the list.
	 */
	public static Vector mensajes = new Vector();

	static
	{
		// This is set in the static block so it is in place before any form opens the database.
		System.setProperty("formulario.bd", "jdbc:hsqldb:mem:prueba");
		// Every 150 ms showing option dialogs are closed. Otherwise a modal dialog would block the
		// test thread.
		new Timer(150, new ActionListener()
		{
			public void actionPerformed(ActionEvent evento)
			{
				Window[] ventanas = Window.getWindows();
				for (int i = 0; i < ventanas.length; i++)
				{
					JOptionPane panel = (JOptionPane) buscar(ventanas[i], JOptionPane.class);
					// Only a showing JDialog that holds a JOptionPane is closed. Other windows are
					// left alone.
					if (ventanas[i] instanceof JDialog && ventanas[i].isShowing() && panel != null)
					{
						mensajes.add(String.valueOf(panel.getMessage()));
						ventanas[i].dispose();
					}
				}
			}
		}).start();
	}

	/**
	 * El último mensaje mostrado, o "" si no hubo; vacía la lista.
	 */
	public static String ultimoMensaje()
	{
		// Earlier messages are discarded.
		String ultimo = mensajes.isEmpty() ? "" : mensajes.lastElement().toString();
		mensajes.clear();
		return ultimo;
	}

	/**
	 * La ventana visible de esa clase; falla si no hay.
	 */
	public static Frame abierta(Class tipo)
	{
		Frame[] ventanas = Frame.getFrames();
		for (int i = 0; i < ventanas.length; i++)
		{
			if (tipo.isInstance(ventanas[i]) && ventanas[i].isShowing())
			{
				return ventanas[i];
			}
		}
		throw new AssertionError("No está abierta una " + tipo.getName());
	}

	public static Component buscar(Container contenedor, Class tipo)
	{
		Component[] hijos = contenedor.getComponents();
		for (int i = 0; i < hijos.length; i++)
		{
			// The search is depth-first and returns the first match.
			if (tipo.isInstance(hijos[i]))
			{
				return hijos[i];
			}
			if (hijos[i] instanceof Container)
			{
				Component encontrado = buscar((Container) hijos[i], tipo);
				if (encontrado != null)
				{
					return encontrado;
				}
			}
		}
		return null;
	}

	/**
	 * Los campos de un contenedor con ese mensaje, en orden.
	 */
	public static Vector campos(Container contenedor, String mensaje)
	{
		Vector encontrados = new Vector();
		Component[] hijos = contenedor.getComponents();
		for (int i = 0; i < hijos.length; i++)
		{
			// A matching field's children are not searched. The order of the results sets the row
			// indices the tests use.
			if (hijos[i] instanceof SbCampo && mensaje.equals(((SbCampo) hijos[i]).getMensaje()))
			{
				encontrados.add(hijos[i]);
			}
			else if (hijos[i] instanceof Container)
			{
				encontrados.addAll(campos((Container) hijos[i], mensaje));
			}
		}
		return encontrados;
	}

	public static SbCampo campo(Container contenedor, String mensaje)
	{
		// This throws when no field has that message.
		return (SbCampo) campos(contenedor, mensaje).get(0);
	}

	/**
	 * Pulsa el botón de la barra de herramientas con ese comando.
	 */
	public static void pulsar(SbForma forma, String comando)
	{
		Component[] botones = forma.getBarraHerramientas().getComponents();
		for (int i = 0; i < botones.length; i++)
		{
			// doClick runs the listeners on the calling thread, so the action has finished on
			// return.
			if (botones[i] instanceof JButton
				&& comando.equals(((JButton) botones[i]).getActionCommand()))
			{
				((JButton) botones[i]).doClick();
				return;
			}
		}
		throw new IllegalArgumentException("No hay botón " + comando);
	}

	public static void ejecutar(String sql) throws Exception
	{
		Statement sentencia = ConexionHsqldb.conexion.getConexionHSQLDB().createStatement();
		sentencia.execute(sql);
		sentencia.close();
	}

	/**
	 * La primera columna de la primera fila de la consulta, o null.
	 */
	public static String dato(String sql) throws Exception
	{
		ResultSet resultado = ConexionHsqldb.conexion.getConexionHSQLDB().createStatement()
			.executeQuery(sql);
		// A SQL NULL comes back as the text "null". Java null means no rows.
		String valor = resultado.next() ? String.valueOf(resultado.getObject(1)) : null;
		resultado.close();
		return valor;
	}
}
