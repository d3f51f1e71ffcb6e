/*
 * Builds a frame with a toolbar, header panel, content panel and status label, and forwards every
 * toolbar press to a FuncionalidadForma that acts on the focused block. The first block added
 * becomes the focused one; enfocar changes it. Closing the window goes through salir, so a
 * subclass overriding salir also controls the close button.
 */
package ralvoto;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToolBar;

/**
 * Ventana de un formulario: barra de herramientas, encabezado, contenido con sus bloques y
 * línea de estado.
 */
public abstract class SbForma extends JFrame implements ActionListener
{
	private JToolBar barraHerramientas = new JToolBar();
	private JPanel encabezado = new JPanel();
	private SbPanelContenido contenido = null;
	private JLabel estado = new JLabel(" ");
	private String archivoAyuda = null;
	private SbBloque bloqueEnfocado = null;
	/**
	 * Replaceable through setFuncionalidadForma; the constructor installs the default one.
	 */
	private FuncionalidadForma funcionalidad = null;

	public SbForma(String nombre)
	{
		super(nombre);
		setName(nombre);
		barraHerramientas.setFloatable(false);
		encabezado.setLayout(new BoxLayout(encabezado, BoxLayout.Y_AXIS));
		JPanel norte = new JPanel(new BorderLayout());
		norte.add(barraHerramientas, BorderLayout.NORTH);
		norte.add(encabezado, BorderLayout.CENTER);
		getContentPane().add(norte, BorderLayout.NORTH);
		getContentPane().add(estado, BorderLayout.SOUTH);
		setPanelContenido(new SbPanelContenido());
		setFuncionalidadForma(new FuncionalidadForma());
		// The frame itself does nothing on close; the listener below routes closing through salir.
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent evento)
			{
				salir();
			}
		});
	}

	public JToolBar getBarraHerramientas()
	{
		return barraHerramientas;
	}

	/**
	 * Agrega a la barra: 0 Nuevo, 1 separador, 2 Guardar, 3 Primero, 4 Anterior, 5 Siguiente,
	 * 6 Último, 7 Borrar, 8 separador, 9 Ayuda, 10 Salir.
	 */
	public void addDefaultActions()
	{
		addBoton("Nuevo");
		barraHerramientas.addSeparator();
		addBoton("Guardar");
		addBoton("Primero");
		addBoton("Anterior");
		addBoton("Siguiente");
		addBoton("Último");
		addBoton("Borrar");
		barraHerramientas.addSeparator();
		addBoton("Ayuda");
		addBoton("Salir");
	}

	private void addBoton(String comando)
	{
		JButton boton = new JButton(comando);
		boton.setActionCommand(comando);
		// Buttons do not take focus, so a press leaves the cursor, and with it the block's current
		// row, where it was.
		boton.setFocusable(false);
		boton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evento)
			{
				// The field is read at click time, so a handler set later also serves buttons
				// added earlier.
				funcionalidad.actionPerformed(evento);
			}
		});
		barraHerramientas.add(boton);
	}

	public void setFuncionalidadForma(FuncionalidadForma funcionalidad)
	{
		// The handler is linked to this form before it is stored, so it never runs without one.
		funcionalidad.setForma(this);
		this.funcionalidad = funcionalidad;
	}

	public void addEncabezado(JPanel panel)
	{
		encabezado.add(panel);
	}

	public void setPanelContenido(SbPanelContenido panel)
	{
		// Only one content panel is kept in the center; blocks added to the old panel leave with
		// it, so replace the panel before adding blocks.
		if (contenido != null)
		{
			getContentPane().remove(contenido);
		}
		contenido = panel;
		getContentPane().add(panel, BorderLayout.CENTER);
	}

	public void addBloque(SbBloque bloque)
	{
		bloque.setForma(this);
		contenido.add(bloque);
		if (bloqueEnfocado == null)
		{
			enfocar(bloque);
		}
	}

	/**
	 * Agrega el bloque como una ficha del contenido, que debe ser un SbPanelContenidoFichas.
	 */
	public void addBloque(String ficha, SbBloque bloque)
	{
		bloque.setForma(this);
		((SbPanelContenidoFichas) contenido).getFichas().addTab(ficha, bloque);
		if (bloqueEnfocado == null)
		{
			enfocar(bloque);
		}
	}

	/**
	 * El bloque sobre el que actúa la barra de herramientas.
	 */
	public void enfocar(SbBloque bloque)
	{
		bloqueEnfocado = bloque;
	}

	public SbBloque getBloqueEnfocado()
	{
		return bloqueEnfocado;
	}

	public void setMensajeEstado(String mensaje)
	{
		estado.setText(mensaje);
	}

	public String getMensajeEstado()
	{
		return estado.getText();
	}

	public void setArchivoAyuda(String archivoAyuda)
	{
		this.archivoAyuda = archivoAyuda;
	}

	public String getArchivoAyuda()
	{
		return archivoAyuda;
	}

	public void mostrar()
	{
		// Passing null centers the window on the screen.
		setLocationRelativeTo(null);
		setVisible(true);
	}

	public void salir()
	{
		// Only disposes of the window; pending edits are neither checked nor saved.
		dispose();
	}
}
